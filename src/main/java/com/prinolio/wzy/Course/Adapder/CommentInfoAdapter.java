/*
 * Shows each comment's user name and comment text in one row.
 */
package com.prinolio.wzy.Course.Adapder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.CommentEntity;
import com.prinolio.wzy.R;

import java.util.List;

/**
 * @描述 章节目录下评论
 */
public class CommentInfoAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public CommentInfoAdapter(@LayoutRes int layoutResId, @Nullable List<CommentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        helper.setText(R.id.tv_username,item.getUserName())
                .setText(R.id.tv_content,""+item.getCommentt());
    }
}
