/*
 * Shows each enrolled course's name, its explanation and its image, and reports taps on ll_info as
 * child clicks.
 */
package com.prinolio.wzy.Venues.Adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VMyCourseEntity;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class VMyClassAdapter extends BaseQuickAdapter<VMyCourseEntity, BaseViewHolder> {

    public VMyClassAdapter(@LayoutRes int layoutResId, @Nullable List<VMyCourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VMyCourseEntity item) {
        helper.setText(R.id.tv_item_myclass_title, item.getName())
                .setText(R.id.tv_item_myclass_num, item.getExplain());
        // Spaces are stripped from the image address before loading.
        GlideUtils.getInstance().initGlideImg(mContext, helper.getView(R.id.iv_item_myclass_image), item.getImg().replaceAll(" ", ""));
        helper.addOnClickListener(R.id.ll_info);
    }
}
