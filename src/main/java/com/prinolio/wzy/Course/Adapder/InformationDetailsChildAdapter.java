/*
 * Shows replies to a single comment, each with an avatar and the reply text prefixed with "回复：". A
 * tap on any reply row calls the one callback with no arguments. The receiver therefore learns
 * only which parent comment was involved, not which reply.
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
 * @描述 列表评论回复
 */
public class InformationDetailsChildAdapter extends BaseQuickAdapter<InformationDetailsEntity.DataBean, BaseViewHolder> {
    /**
     * This stays null until set. Clicks are ignored while it is null, and because it is read at
     * click time it can be set after binding.
     */
    IInformationDetailsChildComment iInformationDetailsChildComment;

    public void setiInformationDetailsChildComment(IInformationDetailsChildComment iInformationDetailsChildComment) {
        this.iInformationDetailsChildComment = iInformationDetailsChildComment;
    }

    public InformationDetailsChildAdapter(@LayoutRes int layoutResId, @Nullable List<InformationDetailsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDetailsEntity.DataBean item) {
        helper.setOnClickListener(R.id.item_informationdetails_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iInformationDetailsChildComment != null) {
                    iInformationDetailsChildComment.InformationDetailsChild();
                }
            }
        });

        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.image),item.getUserAvatar());
        // Every reply's text is prefixed with "回复：".
        helper.setText(R.id.tv_content,"回复："+item.getContent());

    }

    /**
     * The callback is given no parameters; the parent adapter supplies the row position when it
     * forwards the call.
     */
    public interface IInformationDetailsChildComment {
        void InformationDetailsChild();
    }
}
