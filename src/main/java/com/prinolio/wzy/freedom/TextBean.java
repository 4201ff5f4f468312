/*
 * A titled list row: it registers the text row type, and on each bind it writes the title into the
 * holder's TextView and wires a tap only for the titles that name a screen. The holder inflates
 * item_freedom_text and keeps its one TextView for reuse across binds.
 */
package com.prinolio.wzy.freedom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolio.wzy.Course.Activity.information.InformationActivity;
import com.prinolio.wzy.Course.Activity.warriorsay.WarriorsayActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.manager.ManagerA;

import java.util.List;

/**
 * A section heading row.
 */
public class TextBean extends FreedomBean {

    /**
     * Captured by the bind listener below, so every bind of this bean shows the same text.
     */
    private final String title;

    public TextBean(String title) {
        this.title = title;
    }

    @Override
    protected void initItemType() {
        // The adapter uses this type to pick TextViewHolder for the row.
        setItemType(ManagerA.ITEM_TYPE_TEXT);
    }

    @Override
    protected void initBindView(List<FreedomBean> list) {
        // The listener is stored on the bean and runs on every bind, including binds into a
        // recycled holder.
        setViewHolderBindListener(new ViewHolderBindListener<TextViewHolder>() {
            @Override
            public void onBindViewHolder(Activity activity, TextViewHolder holder, int position, boolean flag) {
                holder.tv_title.setText(title);
                // the home sections named after a screen open it: 武者说 and the news list
                View.OnClickListener open = "武者说".equals(title) ? v -> WarriorsayActivity.runActivity(activity)
                        : "热门资讯".equals(title) ? v -> activity.startActivity(new Intent(activity, InformationActivity.class)) : null;
                holder.itemView.setOnClickListener(open);
                // A null listener does not reset clickability, so this line clears it for a
                // recycled holder that was clickable before.
                holder.itemView.setClickable(open != null);
            }
        });
    }

    public static class TextViewHolder extends ViewHolderManager.ViewHolder {
        public TextView tv_title;

        public TextViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_freedom_text);
            tv_title = itemView.findViewById(R.id.tv_freedom_text);
        }
    }
}
