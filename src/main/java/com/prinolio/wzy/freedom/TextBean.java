package com.prinolio.wzy.freedom;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.manager.ManagerA;

import java.util.List;

/**
 * A section heading row.
 */
public class TextBean extends FreedomBean {

    private final String title;

    public TextBean(String title) {
        this.title = title;
    }

    @Override
    protected void initItemType() {
        setItemType(ManagerA.ITEM_TYPE_TEXT);
    }

    @Override
    protected void initBindView(List<FreedomBean> list) {
        setViewHolderBindListener(new ViewHolderBindListener<TextViewHolder>() {
            @Override
            public void onBindViewHolder(Activity activity, TextViewHolder holder, int position, boolean flag) {
                holder.tv_title.setText(title);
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
