/*
 * ListView adapter over a category list held by reference. getCount, getItem and getView all index
 * that same list, so changes to it appear after notifyDataSetChanged.
 */
package com.prinolio.wzy.Course.Adapder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.R;

import java.util.List;

/**
 * Drop-down list of categories: one text row per entity, showing its NavName. Row i is entity i.
 */
public class GirdDropDownAdapter extends BaseAdapter {
    private final Context context;
    private final List<NavigationEntity> list;

    public GirdDropDownAdapter(Context context, List<NavigationEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they aren't stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when it is a TextView and otherwise builds one. Every property is
        // set again below, so a reused row carries nothing over from its last item.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // Converts 12dp to pixels; at density 3.0 that is 36 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setText(list.get(position).getNavName());
        return textView;
    }
}
