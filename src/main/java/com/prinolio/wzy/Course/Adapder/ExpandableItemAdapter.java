/*
 * Builds a two-level course catalogue. Level-0 rows are chapter headers that expand or collapse
 * their children when tapped. Level-1 rows start playback through the shared PlayerAudio instance.
 * Each entity's getItemType must return TYPE_LEVEL_0 or TYPE_LEVEL_1, which selects both the
 * layout registered in the constructor and the branch in convert. The casts in convert require
 * level-0 items to be CourseCatatlogueEntity and level-1 items to be twoCCEntity.
 */
package com.prinolio.wzy.Course.Adapder;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinolio.wzy.Course.Entity.CourseCatatlogueEntity;
import com.prinolio.wzy.Course.Entity.twoCCEntity;
import com.prinolio.wzy.Course.Framgent.Play.PlayerAudio;
import com.prinolio.wzy.R;

import java.util.List;

/**
 * @描述 章节目录适配器
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final CourseCatatlogueEntity lv0 = (CourseCatatlogueEntity) item;
                // The arrow reflects the state at bind time: arrow_b when expanded and arrow_r
                // when collapsed.
                holder.setText(R.id.sub_title, "" + lv0.getCatalogueName())
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.arrow_b : R.mipmap.arrow_r);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, because expanding or collapsing
                    // other chapters inserts or removes rows and shifts positions after binding.
                    int pos = holder.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final twoCCEntity lv1 = (twoCCEntity) item;
                holder.setText(R.id.title, lv1.getCatalogueName());
                holder.itemView.setOnClickListener(v -> {
                       // Only the tapped row's play icon is changed; icons on other rows are not
                       // reset here.
                       holder.setImageResource(R.id.iv_play,R.drawable.ico_pr);
                        Log.v(TAG, lv1.getCatalogueName());
                        // The play URL is the fixed host joined with the entry's content path. It
                        // is assigned before playVideo runs, while currentIndex is updated only
                        // after, so during playVideo currentIndex still holds the previous index.
                        PlayerAudio.INSTANCE.currentPlayUrl="http://www.media-host.example"+lv1.getContentPath();
                        PlayerAudio.INSTANCE.playVideo(holder.getAdapterPosition());
                        PlayerAudio.INSTANCE.currentIndex=holder.getAdapterPosition();
                });
                break;
        }
    }
}
