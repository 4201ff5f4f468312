/*
 * Shows each VcourseEntity in a draggable list with its name and image. The image and title are
 * registered as child click targets, so taps on them reach the item-child click listener set by
 * the caller.
 */
package com.prinolio.wzy.Course.Adapder;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class MyCollectVenuesAdapter extends BaseItemDraggableAdapter<VcourseEntity, BaseViewHolder> {


    public MyCollectVenuesAdapter(@LayoutRes int layoutResId, @Nullable List<VcourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VcourseEntity item) {
        // Prefixing "" turns a null name into the text "null" instead of passing null to setText.
        helper.setText(R.id.item_live_title, "" + item.getName());
        // Spaces are stripped from the URL before loading, and getImg() must not be null since
        // replaceAll is called on it.
        String imgUrl =item.getImg().replaceAll(" ", "");
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv), imgUrl);
        //添加图片监听
        helper.addOnClickListener(R.id.iv).addOnClickListener(R.id.item_live_title);
    }
}
