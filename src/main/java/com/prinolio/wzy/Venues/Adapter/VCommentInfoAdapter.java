package com.prinolio.wzy.Venues.Adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VCommentInfoEntity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.view.StarView;

import java.util.List;

public class VCommentInfoAdapter extends BaseQuickAdapter<VCommentInfoEntity, BaseViewHolder> {

    public VCommentInfoAdapter(@LayoutRes int layoutResId, @Nullable List<VCommentInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VCommentInfoEntity item) {
        String time = "";
        // When both comment text and comment time are null, the contents and creation time fill
        // the two views. Otherwise the comment fields are used, a missing comment time showing no
        // time. In both cases "T" is replaced by a space, so the timestamp reads as date and time.
        if (item.getCommentt() == null && item.getCommenttime()==null) {
            time = item.getCreateTime().replaceAll("T", " ");
            helper.setText(R.id.tv_username, item.getContents())
                    .setText(R.id.tv_content, time);
        }else {
            time = item.getCommenttime() == null ? "" : item.getCommenttime().replaceAll("T", " ");
            helper.setText(R.id.tv_username, item.getCommentt())
                    .setText(R.id.tv_content, time);
        }
        StarView rating = helper.getView(R.id.rb_rating);
        // A grade of 0 or below hides the stars and shows tv_pf instead. A grade above 0 sets both
        // back, as a recycled row may come from a comment with no grade.
        if (item.getGrade() > 0) {
            rating.setStarNum(item.getGrade());
            rating.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_pf).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_pf).setVisibility(View.VISIBLE);
            rating.setVisibility(View.GONE);
        }
        // Failures while loading the avatar are ignored, leaving the header image as it was.
        try {
            GlideUtils.getInstance().initGlideImg(mContext, helper.getView(R.id.header), item.getUserAvatar().replaceAll(" ", ""));
        } catch (Exception e) {
        }
    }
}
