/*
 * Binds VenueClassEntity rows with an explanation, name, price, sold count, star rating and image.
 * All binding runs inside one try block with an empty catch. If a step throws, the rest of the row
 * is skipped silently, and the views after that step keep the values of the previous item bound to
 * the holder.
 */
package com.prinolio.wzy.Course.Adapder;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.VenueClassEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.view.StarView;

import java.util.List;

public class VenueDetailsAdapter extends BaseQuickAdapter<VenueClassEntity, BaseViewHolder> {
    public VenueDetailsAdapter(int layoutResId, @Nullable List<VenueClassEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueClassEntity item) {
        try {
            // A null explanation gets a placeholder, and any other value, even an empty one, is
            // shown after the "课程介绍：" prefix with a trailing space.
            if(item.getExplain()==null){
                helper.setText(R.id.tv_details, "课程介绍：暂无介绍");
            }else {
                helper.setText(R.id.tv_details, "课程介绍：" + item.getExplain() + " ");
            }

            helper.setText(R.id.tv_name,""+item.getName());
            // The price and sold count are concatenated directly, so the number appears in Java's
            // default string form between the fixed labels.
            helper.setText(R.id.tv_price, "价格： ￥" + item.getCoursePrice() + "元");
            helper.setText(R.id.tv_mai, "已售：" + item.getSoldCount() + "笔");

            StarView starView = helper.getView(R.id.start_view);
            // A grade of 0 or less shows no stars.
            if (item.getGrade() > 0) {
                starView.setStarNum(item.getGrade());
            } else {
                // Setting 0 explicitly clears stars left over from a recycled row.
                starView.setStarNum(0);
            }

            // A null image makes replaceAll throw, which the catch swallows, so the image keeps
            // whatever the reused view showed.
            String url =item.getImg().replaceAll(" ", "");
            GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv_image), url);
        }catch (Exception e){

        }
    }
}
