/*
 * Shows each venue's name, address, explanation and phone note, and loads its image. Taps on
 * ll_info are reported as child clicks.
 */
package com.prinolio.wzy.Venues.Adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class VenuesAdapter extends BaseQuickAdapter<VenueDetailsEntity, BaseViewHolder> {

    public VenuesAdapter(@LayoutRes int layoutResId, @Nullable List<VenueDetailsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueDetailsEntity item) {
        // Prepending "" makes each value a String, so a null field appears as the text "null"
        // rather than a blank.
        helper.setText(R.id.tv_item_myclass_title, "" + item.getName())
                .setText(R.id.tv_item_myclass_num, "" + item.getAddress())
                .setText(R.id.tv_item_myclass_source, "" + item.getExplain())
                .setText(R.id.tv_item_myclass_price, "" + item.getPhoneExplain());
        // The image address is passed as stored, without the space stripping the other adapters
        // apply.
        GlideUtils.getInstance().initGlideImg(mContext, helper.getView(R.id.iv_item_myclass_image), item.getImage());
        helper.addOnClickListener(R.id.ll_info);
    }
}
