package com.prinolio.wzy.Course.Adapder;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.VOrderEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class VMyOrderAdapter extends BaseItemDraggableAdapter<VOrderEntity, BaseViewHolder> {
    public VMyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<VOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VOrderEntity item) {
        helper.setText(R.id.tv_item_myclass_title,item.getName());
        if(item.isOrderState()){
            helper.setText(R.id.tv_item_myclass_num,"状态：已支付");
        }else {
            helper.setText(R.id.tv_item_myclass_num,"状态：待支付");
        }


        String imgUrl =item.getImg().replaceAll(" ", "");
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv_item_myclass_image), imgUrl);

        helper.addOnClickListener(R.id.ll_info);
    }
}
