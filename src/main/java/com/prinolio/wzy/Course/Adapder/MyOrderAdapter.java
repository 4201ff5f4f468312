/*
 * Shows each MyOrderEntity in a draggable list with its name, a paid or unpaid status line and its
 * image. Only the ll_info child is registered for clicks, which are handled by the caller's
 * item-child click listener.
 */
package com.prinolio.wzy.Course.Adapder;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.MyOrderEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class MyOrderAdapter extends BaseItemDraggableAdapter<MyOrderEntity, BaseViewHolder> {
    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity item) {
        helper.setText(R.id.tv_item_myclass_title,item.getName());
        // A true order state shows "已支付" (paid) and false shows "待支付" (awaiting payment). Both
        // branches set the text, so a recycled row never keeps the previous order's status.
        if(item.isOrderState()){
            helper.setText(R.id.tv_item_myclass_num,"状态：已支付");
        }else {
            helper.setText(R.id.tv_item_myclass_num,"状态：待支付");
        }


        // Spaces are removed from the URL first, and getImg() must not be null here.
        String imgUrl =item.getImg().replaceAll(" ", "");
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv_item_myclass_image), imgUrl);

        helper.addOnClickListener(R.id.ll_info);
    }
}
