/*
 * Renders a comment list. Each row shows the avatar, the user name, the date and the text. A count
 * header is shown only on the first row and displays the string given to setTvNumber. The reply
 * list and reply count views in the shared layout are always hidden here.
 */
package com.prinolio.wzy.Course.Adapder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.InformationDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

/**
 * @描述 评论item适配器
 */
public class CommentAdapter extends BaseQuickAdapter<InformationDetailsEntity.DataBean, BaseViewHolder> {
    /**
     * This is the same list reference that was passed to the superclass.
     */
    List<InformationDetailsEntity.DataBean> data;
    public CommentAdapter(@LayoutRes int layoutResId, @Nullable List<InformationDetailsEntity.DataBean> data) {
        super(layoutResId, data);
        this.data=data;
    }
    /**
     * The value stays null until setTvNumber is called.
     */
    String number;
    public void setTvNumber(String number){
        this.number=number;
    }
    @Override
    protected void convert(BaseViewHolder helper, InformationDetailsEntity.DataBean item) {
        // Only adapter position 0 shows the count header. Every other row hides it explicitly, so
        // a recycled first-row holder does not carry the header along.
        if (helper.getAdapterPosition()>0){
            helper.getView(R.id.item_danmu_lin_number).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_danmu_lin_number).setVisibility(View.VISIBLE);
        }
        try {
            // If setting the number throws, the header shows "0" instead.
            helper.setText(R.id.item_danmu_tv_number,number);
        }catch (Exception e){
            helper.setText(R.id.item_danmu_tv_number,"0");
        }
        helper.getView(R.id.recycle).setVisibility(View.GONE);
        helper.getView(R.id.tv_comment).setVisibility(View.GONE);
        helper.setText(R.id.tv_username,item.getUserName())
                .setText(R.id.tv_time,item.getCreateTime().substring(0,10))
                .setText(R.id.tv_content,item.getContent());
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.image),item.getUserAvatar());
    }
}
