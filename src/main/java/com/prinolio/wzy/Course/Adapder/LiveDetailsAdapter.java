/*
 * Shows replay entries with a title, an announcement and a cover image. Tapping an entry records a
 * statistics event and opens VodActivity. The item goes under the "vod" extra and a Bundle of
 * playback settings goes under the "data" extra.
 */
package com.prinolio.wzy.Course.Adapder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Activity.live_vod.VodActivity;
import com.prinolio.wzy.Course.Entity.LiveDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class LiveDetailsAdapter extends BaseQuickAdapter<LiveDetailsEntity.ModelBean, BaseViewHolder> {
    public LiveDetailsAdapter(int layoutResId, @Nullable List<LiveDetailsEntity.ModelBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final LiveDetailsEntity.ModelBean item) {
        helper.setText(R.id.item_live_details_title,item.getTitle());
        helper.setText(R.id.item_live_details_content,item.getAnnounce());
        GlideUtils.getInstance().initGlideImg(mContext,((ImageView)helper.getView(R.id.item_live_details_back)),item.getCover());

        helper.getView(R.id.item_live_details_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is recorded before the activity is launched.
                StatService.onEvent(mContext,"live_or_vod_video","点击回放item",1);
                Intent intent=new Intent(mContext,VodActivity.class);

                Bundle data = new Bundle();
                // The playback path is the fixed host plus getBackUrl.
                data.putString("path",  "http://www.media-host.example"+item.getBackUrl());
                // These three settings are the same for every item; only the path varies.
                data.putBoolean("pano",  false);
                data.putBoolean("hasSkin", true);
                data.putString("customerId", "1");
                intent.putExtra("vod",item);
                intent.putExtra("data", data);
                // The activity is started from the adapter's own context.
                mContext.startActivity(intent);
            }
        });
    }
}
