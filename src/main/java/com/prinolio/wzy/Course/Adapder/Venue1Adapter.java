/*
 * Drives a sectioned list of VenuesSection. Header rows are filled by convertHead with the
 * section's header text. Content rows show the VcourseEntity held in the section: name, image, a
 * fixed "热门指数" label and a star view. Tapping the row's layout logs a stats event and opens
 * VCourseDetailActivity with the course ID.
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
import com.prinolio.wzy.view.StarView;

import java.util.List;

public class Venue1Adapter extends BaseSectionQuickAdapter<VenuesSection, BaseViewHolder> {
    public Venue1Adapter(int layoutResId, int sectionHeadResId, List<VenuesSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, VenuesSection item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VenuesSection item) {
        // convert is called only for content entries, whose entity sits in the section's t field.
        // It is captured as final for the click listener below.
        final VcourseEntity venueHot = item.t;
        helper.setText(R.id.item_live_title, venueHot.getName());
        String url = venueHot.getImg().replaceAll(" ", "");
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.iv), url);
        StarView starView = helper.getView(R.id.starview);
        helper.setText(R.id.item_live_price, "热门指数");
        // The star view is made visible, but its star count is not set here, so it shows whatever
        // count the view already holds.
        starView.setVisibility(View.VISIBLE);
        // The listener is set on item_live_layout rather than the whole item view, and it is
        // replaced on each bind.
        helper.getView(R.id.item_live_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(mContext, "venues_hotvenues_item", "场馆页面热门武馆", 1);
                VCourseDetailActivity.runActivity(mContext, venueHot.getID(), 1);
            }
        });
    }
}
