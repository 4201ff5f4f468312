/*
 * Shows news items with a thumbnail, a title and two counts formatted by NumberUtils.setW. Tapping
 * a row's linear area records a statistics event and opens InformationDetailsActivity with the
 * item attached. getItemViewType returns 0 for every position, so convert always takes the branch
 * that hides the video badge.
 */
package com.prinolio.wzy.Course.Adapder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Activity.information.InformationDetailsActivity;
import com.prinolio.wzy.Course.Entity.HomeEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<HomeEntity.DataBean.NewsBean.NewsContentBean, BaseViewHolder> {

    /**
     * This context starts the details activity, while the library's mContext is used for image
     * loading and statistics.
     */
    Context context;
    List<HomeEntity.DataBean.NewsBean.NewsContentBean> data;
    public InformationAdapter(List<HomeEntity.DataBean.NewsBean.NewsContentBean> data, Context context) {
        super(data);
        this.data=data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.DataBean.NewsBean.NewsContentBean item) {
        // Because getItemViewType below returns 0 for every position, this switch takes case 0:
        // the badge is hidden and the thumbnail is loaded.
        switch (getItemViewType(helper.getLayoutPosition())) {
            case 0:
                helper.getView(R.id.iv_isvideo).setVisibility(View.GONE);
                GlideUtils.getInstance().initGlideImg(mContext,((ImageView)helper.getView(R.id.item_information_img)),item.getThumb());
                break;
            case 2:
                helper.getView(R.id.iv_isvideo).setVisibility(View.VISIBLE);
                GlideUtils.getInstance().initGlideImg(mContext,((ImageView)helper.getView(R.id.item_information_img)),item.getThumb());
                break;
        }
        helper
                .setText(R.id.item_information_title,item.getTitle())
                .setText(R.id.item_information_zan, NumberUtils.setW(item.getViewCount()))
                .setText(R.id.item_information_ping,NumberUtils.setW(item.getPraiseCount()));

        helper.setOnClickListener(R.id.linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is recorded with a count of 1 before the activity is started.
                StatService.onEvent(mContext,"information_item","资讯item点击",1);
                Intent intent=new Intent(context,InformationDetailsActivity.class);
                // The cast requires the bean to implement Serializable; otherwise the click throws
                // ClassCastException.
                intent.putExtra("informationdetails",(Serializable)item);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemViewType(int position) {
        // Returning 0 makes every row a single view type.
        return 0;
    }
}
