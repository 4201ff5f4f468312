/*
 * Binds a sectioned list in which header rows show a section title and item rows show one course.
 * Each item row shows the course's name, explanation and price, and loads its image. Tapping a row
 * records a statistics event, then opens the course detail screen for that course's ID.
 */
package com.prinolio.wzy.Venues.Adapter;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Entity.VenuesSection;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class RecommendAdapter extends BaseSectionQuickAdapter<VenuesSection, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, int sectionHeadResId, List<VenuesSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Like the other header and footer overrides, this one only delegates to the base adapter.
     */
    @Override
    public void removeAllFooterView() {
        super.removeAllFooterView();
    }

    @Override
    public int addFooterView(View footer) {
        return super.addFooterView(footer);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, VenuesSection item) {
        // Header rows carry only the section's header text, with no course attached.
        helper.setText(R.id.header,item.header);
    }

    @Override
    public void removeAllHeaderView() {
        super.removeAllHeaderView();
    }

    @Override
    public int addHeaderView(View header) {
        return super.addHeaderView(header);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenuesSection item) {
        VcourseEntity course = item.t;
        // Any exception while setting the name is swallowed, leaving the view as it was.
        try {
            helper.setText(R.id.tv_name, course.getName());
        } catch (Exception e) {
        }
        // An empty explanation shows a "not yet described" text. Anything else is shown after a
        // "说明:" label.
        if (course.getExplain().equals("")) {
            helper.setText(R.id.tv_kc, "暂未说明");
        } else {
            helper.setText(R.id.tv_kc, "说明:" + course.getExplain());
        }
        // A price of exactly 0 shows as free. Any other price is shown after a ￥ sign.
        if (course.getCoursePrice() == 0) {
            helper.setText(R.id.tv_jl, "免费");
        } else {
            helper.setText(R.id.tv_jl,"￥"+ course.getCoursePrice());
        }
        // All spaces are stripped from the image address before it is loaded.
        GlideUtils.getInstance().initGlideImg(mContext, helper.getView(R.id.iv_image), course.getImg().replaceAll(" ", ""));
        helper.getView(R.id.item_venue1_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(mContext, "venues_Recommstation_item", "场馆页面站内推荐", 1);
                // The detail screen is started with the application context, passing the course ID
                // and the value 1.
                VCourseDetailActivity.runActivity(GApp.getApplication(), course.getID(),1);
            }
        });

    }
}
