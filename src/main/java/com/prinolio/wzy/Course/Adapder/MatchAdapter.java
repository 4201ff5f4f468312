/*
 * Binds each MatchEntity to a list row through BaseQuickAdapter, showing its image loaded by
 * GlideUtils and its name. Each row's container is resized to a third of the current display width
 * on every bind. The activity is kept only to reach the window service for that width.
 */
package com.prinolio.wzy.Course.Adapder;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.MatchEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class MatchAdapter extends BaseQuickAdapter<MatchEntity, BaseViewHolder> {


    private final Activity activity;
    List<MatchEntity> data;

    public MatchAdapter(Activity activity, int layoutResId, @Nullable List<MatchEntity> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchEntity item) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout linearLayout = helper.getView(R.id.match_ll);
        // Integer division sets the width, so a 1080-pixel display gives 360-pixel rows. A
        // 1081-pixel display also gives 360. The new LayoutParams replaces whatever params the
        // layout file set, including any margins.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width/3, LinearLayout.LayoutParams.WRAP_CONTENT));
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.match_iv_image),item.getIamge());
        ((TextView) helper.getView(R.id.match_tv_name)).setText(item.getName());


    }
}
