/*
 * Fills a RecyclerView of ranking rows. Each row is inflated from item_achievement and held in a
 * ViewHolder that looks up its badge image, three text views and background layout once. setType
 * chooses which fields those three text views show, so it should be set before rows are bound;
 * until then the default 0 applies. The first two positions get a badge image and rows alternate
 * background colours. clearData empties the caller's list in place and redraws.
 */
package com.prinolio.wzy.Course.Adapder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolio.wzy.Course.Entity.AchievementEntitys;
import com.prinolio.wzy.R;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is held by reference, so clearData also empties the list the caller passed
     * in.
     */
    private final List<AchievementEntitys.DataEntity>list;
    /**
     * 0 shows rank, person name and team name; 1 shows the place counted from the position, the
     * team name and the total points. Any other value leaves the three text views with whatever
     * text the recycled holder already had.
     */
    private int type;
    public AchievementAdapter(Context context, List<AchievementEntitys.DataEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void clearData(){
        // notifyDataSetChanged is needed after clearing because RecyclerView is not told about
        // changes made directly to the list.
        if (list!=null){
            list.clear();
            notifyDataSetChanged();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_achievement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //绑定数据
        switch (position){
            case 0:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.mipmap.g);
                break;
            case 1:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.mipmap.y);
                break;
            default:
                holder.imageView.setVisibility(View.GONE);
                break;
        }
        // Even positions are white and odd ones use achievement_item_lin_bg, so 0 is white, 1 is
        // tinted and 2 is white again.
        if (position % 2 == 0) {
            //偶数行
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.achievement_item_lin_bg));
        }
        switch (type){
            case 0:
                holder.match.setText(list.get(position).getRank());
                holder.name.setText(list.get(position).getPeopleName());
                holder.units.setText(list.get(position).getTeamName());
                break;
            case 1:
                // The expression evaluates left to right: the third row has position 2, gives 2+1
                // = 3, and shows "3".
                holder.match.setText(position+1+"");
                holder.name.setText(list.get(position).getTeamName());
                // The points are concatenated with an empty string so that setText receives text.
                holder.units.setText(list.get(position).getTotalPoints()+"");
                break;
        }
    }

    @Override
    public int getItemCount() {
        //列表数量
        return list.size();
    }

    //创建ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout linearLayout;
        TextView match,name,units;
        /**
         * The four IDs must exist in item_achievement, or the fields stay null and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.item_achievement_iv);
            match=itemView.findViewById(R.id.item_achievement_tv_match);
            name=itemView.findViewById(R.id.item_achievement_tv_name);
            units=itemView.findViewById(R.id.item_achievement_tv_units);
            linearLayout=itemView.findViewById(R.id.lin);
        }
    }
}
