/*
 * Binds one course per row, showing its title, a "类型:" line made from its two nav names, an intro
 * line, a price and an image. Taps on ll_info are reported as child clicks.
 */
package com.prinolio.wzy.Venues.Adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

public class VCourseListAdapter extends BaseQuickAdapter<VcourseEntity, BaseViewHolder> {

    public VCourseListAdapter(@LayoutRes int layoutResId, @Nullable List<VcourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, VcourseEntity item) {
        // Visibility and text color are set on every bind, so a recycled row never keeps a state
        // left over from an earlier use.
        helper.getView(R.id.ll).setVisibility(View.VISIBLE);
        TextView numTextView = helper.getView(R.id.tv_item_myclass_num);
        numTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        // The source text set here is always replaced by the intro logic that follows.
        helper.setText(R.id.tv_item_myclass_title, "" + item.getName())
                .setText(R.id.tv_item_myclass_num, "类型:" + item.getNavName1() + ">" + item.getNavName2())
                .setText(R.id.tv_item_myclass_source, "" + item.getExplain());
        try {
            // Both an empty string and the literal text "null" count as having no intro. A null
            // explanation throws on equals and lands in the catch, which shows the same
            // placeholder.
            if (item.getExplain().equals("") || item.getExplain().equals("null")) {
                helper.setText(R.id.tv_item_myclass_source, "简介:暂无简介");
            } else {
                helper.setText(R.id.tv_item_myclass_source, "简介:" + item.getExplain());
            }
        } catch (Exception e) {
            helper.setText(R.id.tv_item_myclass_source, "简介:暂无简介");
        }

        // A price of 0 shows as free. Otherwise the price is followed by 元.
        if (item.getCoursePrice() == 0) {
            helper.setText(R.id.tv_item_myclass_price, "免费");
        } else {
            helper.setText(R.id.tv_item_myclass_price, item.getCoursePrice() + "元");
        }
        GlideUtils.getInstance().initGlideImg(mContext, helper.getView(R.id.iv_item_myclass_image), item.getImg().replaceAll(" ", ""));
        // A tap on ll_info goes to the adapter's child-click listener, not to an item click.
        helper.addOnClickListener(R.id.ll_info);
    }
}
