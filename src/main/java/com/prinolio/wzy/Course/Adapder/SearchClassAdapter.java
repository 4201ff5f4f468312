/*
 * Binds CourseEntity search results to rows with name, price label, a VIP or paid badge and an
 * image. Tapping a row logs a Baidu Mobile Stats event and opens VCourseDetailActivity with the
 * course's ID and overview.
 */
package com.prinolio.wzy.Course.Adapder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class SearchClassAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {
    public SearchClassAdapter(@LayoutRes int layoutResId, @Nullable List<CourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseEntity item) {
        helper.setText(R.id.tv_item_myclass_title, item.getName());
        // A price of 0 shows "免费". Any other price gets the yuan suffix, so 30 shows as "30.0元".
        if (item.getPrice() == 0) {
            helper.setText(R.id.tv_item_myclass_num, "免费");
        } else {
            helper.setText(R.id.tv_item_myclass_num, item.getPrice() + "元");
        }
        // VIP-free wins over paid for the badge text, so a VIP-free course priced 30 shows "VIP".
        // A free, non-VIP course gets no new text here, and the next block hides the badge
        // instead.
        if (item.isVipFree()) {
            helper.setText(R.id.tv_isvip, "VIP");
        } else if (item.getPrice() > 0) {
            helper.setText(R.id.tv_isvip, "付费");
        }
        // Visibility is set in both branches, so a recycled row cannot keep a badge from the
        // previous course. With price 0 and VIP free the badge shows "VIP"; with price 0 and not
        // VIP it is GONE.
        if (item.isVipFree() || item.getPrice() > 0) {
            helper.getView(R.id.tv_isvip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_isvip).setVisibility(View.GONE);
        }
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv_item_myclass_image), item.getImg());


        // A new listener replaces the old one on each bind. The final item captured here makes a
        // tap open the course bound last, not one from an earlier use of the holder.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(mContext, "classlist", "课程-课程分类列表item", 1);
                VCourseDetailActivity.runActivity(mContext, item.getID(), item.getOverView(), 0);
            }
        });
    }
}
