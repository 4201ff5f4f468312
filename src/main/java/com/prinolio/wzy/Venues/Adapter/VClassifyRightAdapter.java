/*
 * Shows the name of each menu item in the right-hand classify list. Taps on the row layout go to
 * the adapter's child-click listener.
 */
package com.prinolio.wzy.Venues.Adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VSortMenuEntity;

import java.util.List;

public class VClassifyRightAdapter extends BaseQuickAdapter<VSortMenuEntity.ItemBean, BaseViewHolder> {

    public VClassifyRightAdapter(@LayoutRes int layoutResId, @Nullable List<VSortMenuEntity.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VSortMenuEntity.ItemBean item) {
        // Registering item_live_layout as a child click sends taps to the adapter's
        // OnItemChildClickListener rather than to a plain item click.
        helper.setText(R.id.tv_classify2_right, item.getName())
                .addOnClickListener(R.id.item_live_layout);
    }
}
