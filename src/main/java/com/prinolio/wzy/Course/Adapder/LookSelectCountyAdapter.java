/*
 * Feeds a list view with one plain centred TextView per AchievementEntity. The type fixed at
 * construction picks the field shown: 0 for the name, 1 for getProperName and 2 for getLevelName.
 * Each getView call builds a new TextView rather than reusing convertView. Item IDs are simply the
 * positions.
 */
package com.prinolio.wzy.Course.Adapder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolio.wzy.Course.Entity.AchievementEntity;
import com.prinolio.wzy.R;

import java.util.List;

public class LookSelectCountyAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The list is held by reference, so changes the caller makes to it show up once the list view
     * refreshes.
     */
    private final List<AchievementEntity> areaEntities;
    /**
     * Other values show empty text, because each call starts with a new TextView.
     */
    int type;

    public LookSelectCountyAdapter(Context context,List<AchievementEntity> areaEntities, int type) {
        this.context = context;
        this.areaEntities=areaEntities;
        this.type = type;
    }


    @Override
    public int getCount() {
        return areaEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return areaEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AchievementEntity achievementEntity= (AchievementEntity) getItem(position);
        // AbsListView.LayoutParams give full width and wrap-content height for a row inside a
        // list.
        AbsListView.LayoutParams params=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        TextView textView=new TextView(context);
        textView.setLayoutParams(params);
        // The view has 5 pixels of left padding and is limited to one line.
        textView.setPadding(5,0,0,0);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER);
        switch (type){
            case 0:
                textView.setText(achievementEntity.getName());
                break;
            case 1:
                textView.setText(achievementEntity.getProperName());
                break;
            case 2:
                textView.setText(achievementEntity.getLevelName());
                break;
        }

        // setTextSize with a plain number is in scaled pixels, so this is 16sp.
        textView.setTextSize(16);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        return textView;
    }
}
