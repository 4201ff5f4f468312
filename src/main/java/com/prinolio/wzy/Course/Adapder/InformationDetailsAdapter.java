/*
 * Renders a comment list for a news item. Each row shows the avatar, the name, the date and the
 * text, plus a reply count. When the comment has replies, a nested list driven by
 * InformationDetailsChildAdapter is added. Taps on the reply count and on any reply are forwarded
 * to IComment with the row's layout position minus one. The first two rows also show a header with
 * the total number of comments.
 */
package com.prinolio.wzy.Course.Adapder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.InformationDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

/**
 * @描述 资讯评论列表
 */
public class InformationDetailsAdapter extends BaseQuickAdapter<InformationDetailsEntity.DataBean, BaseViewHolder> {
    /**
     * The listener may stay null; each click checks it at click time, so it can be set after rows
     * are bound.
     */
    IComment iComment;

    public void setiComment(IComment iComment) {
        this.iComment = iComment;
    }

    /**
     * The list is shared with the superclass, so its size is the current number of comments.
     */
    List<InformationDetailsEntity.DataBean> data;
    public InformationDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<InformationDetailsEntity.DataBean> data) {
        super(layoutResId, data);
        this.data=data;
    }
    @Override
    protected void convert(final BaseViewHolder helper, InformationDetailsEntity.DataBean item) {
        // Adapter positions 0 and 1 show the count header, and positions from 2 onward hide it.
        if (helper.getAdapterPosition()>1){
            helper.getView(R.id.item_danmu_lin_number).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_danmu_lin_number).setVisibility(View.VISIBLE);
        }
      final   RecyclerView view=             helper.getView(R.id.recycle);
      // The total comes from the whole list rather than the row: with 12 comments, every visible
      // header shows "12".
      helper.setText(R.id.item_danmu_tv_number,""+data.size());
        // getCommentModel must not be null. An empty list hides the nested view and shows a reply
        // count of "0".
        if (item.getCommentModel().size()==0){
            view.setVisibility(View.GONE);
            helper.setText(R.id.tv_comment,"0");
        }else {
            helper.setText(R.id.tv_comment,""+item.getCommentModel().size());
            view.setVisibility(View.VISIBLE);
            // A new layout manager and a new child adapter are created each time this row is
            // bound, so the nested list always matches the current item's replies.
            view.setLayoutManager(new LinearLayoutManager(mContext));
            InformationDetailsChildAdapter informationDetailsChildAdapter            = new InformationDetailsChildAdapter(R.layout.item_informationdetails_child, item.getCommentModel());

            view.setAdapter(informationDetailsChildAdapter);
            informationDetailsChildAdapter.setiInformationDetailsChildComment(new InformationDetailsChildAdapter.IInformationDetailsChildComment() {
                @Override
                public void InformationDetailsChild() {
                    if (iComment != null) {
                        // The row at layout position 3 reports 2. The child adapter is passed
                        // along so the receiver can work on that reply list.
                        iComment.onChildCommentClick(helper.getLayoutPosition()-1,informationDetailsChildAdapter);
                    }
                }
            });
        }
        helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iComment != null) {
                    // The same minus-one offset applies as for reply clicks, and the value is read
                    // at tap time.
                    iComment.onCommentClick(helper.getLayoutPosition()-1);
                }
            }
        });
        helper .setText(R.id.tv_username,item.getUserName())
                .setText(R.id.tv_time,item.getCreateTime().substring(0,10))
                .setText(R.id.tv_content,item.getContent());
        GlideUtils.getInstance().initGlideImg(mContext, (ImageView) helper.getView(R.id.image),item.getUserAvatar());
    }
    /**
     * onCommentClick fires when the reply count is tapped, and onChildCommentClick fires when a
     * reply inside the nested list is tapped.
     */
    public interface IComment {
        void onCommentClick(int position);
        void onChildCommentClick(int position, BaseQuickAdapter adapter);
    }
}
