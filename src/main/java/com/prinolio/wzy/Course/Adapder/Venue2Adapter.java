/*
 * Drives a sectioned list of VenuesSection. Header rows get the section header text. Content rows
 * show the held VcourseEntity's name, an explanation line, a price line and an image. Tapping the
 * row's layout logs a stats event and opens VCourseDetailActivity with the course ID.
 */
package com.prinolio.wzy.Course.Adapder;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Entity.VenuesSection;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class Venue2Adapter extends BaseSectionQuickAdapter<VenuesSection, BaseViewHolder> {
    public Venue2Adapter(int layoutResId, int sectionHeadResId, List<VenuesSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, VenuesSection item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenuesSection item) {
        // Final so the click listener below reads the entity bound in this call.
        final VcourseEntity venueKcEntity = item.t;
        helper.setText(R.id.item_live_title, venueKcEntity.getName());

        // getExplain() must not be null, since equals is called on it. An empty explanation shows
        // the placeholder "暂未说明", and any other value is shown after "说明:".
        if (venueKcEntity.getExplain().equals("")) {
            helper.setText(R.id.tv_kc, "暂未说明");
        } else {
            helper.setText(R.id.tv_kc, "说明:" + venueKcEntity.getExplain());
        }
        // A price of exactly 0 shows "免费". Any other value, negative included, shows "￥" followed
        // by the price in Java's default string form.
        if (venueKcEntity.getCoursePrice() == 0) {
            helper.setText(R.id.tv_jl, "免费");
        } else {
            helper.setText(R.id.tv_jl, "￥" + venueKcEntity.getCoursePrice());
        }
        // Spaces are removed from the URL before Glide loads it, and getImg() must not be null.
        String url = venueKcEntity.getImg().replaceAll(" ", "");
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv), url);

        helper.getView(R.id.item_live_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(mContext, "venues_ Recommartial_item", "场馆页面武馆推荐", 1);
                VCourseDetailActivity.runActivity(mContext, venueKcEntity.getID(), 1);
            }
        });

    }
}
