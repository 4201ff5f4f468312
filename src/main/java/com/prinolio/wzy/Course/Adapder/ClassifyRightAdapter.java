/*
 * Shows each navigation entry's name in tv_classify2_right.
 */
package com.prinolio.wzy.Course.Adapder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.R;

import java.util.List;

public class ClassifyRightAdapter extends BaseQuickAdapter<NavigationEntity, BaseViewHolder> {
    public ClassifyRightAdapter(@LayoutRes int layoutResId, @Nullable List<NavigationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationEntity item) {
        // addOnClickListener registers item_live_layout as a child click target, so taps arrive
        // through the adapter's item-child-click listener rather than a row click listener.
        helper.setText(R.id.tv_classify2_right,item.getNavName())
                .addOnClickListener(R.id.item_live_layout);
    }
}
