/*
 * Wraps one DataEntity list item that a FreedomBean-based list renders with the vote row layout.
 * When the row is bound, the listener puts click handlers on the share, vote and image views. Each
 * tap goes to the callback that getCallback returns for the bound Activity, along with the tapped
 * view, the bound position and the holder, so the Activity decides what a tap does.
 * VoteItemViewHolder inflates the row and looks up its five views once per holder.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;

import java.util.List;

public class VoteEntity {

    /**
     * Only read here; nothing in this class assigns it, so it stays null unless something outside
     * this class sets it.
     */
    DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity extends FreedomBean {
        @Override
        protected void initItemType() {
            //必须初始化一个类型
            setItemType(ManagerA.ITEM_TYPE_VOTE);
        }

        @Override
        protected void initBindView(List list) {
            //如果需要为itemview绑定事件或其他需要在绑定时候操作的可使用此接口
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(final Activity context, ViewHolderManager.ViewHolder viewHolder, final int position, boolean showPlaceholder) {
                    // The cast assumes the holder was created for ITEM_TYPE_VOTE; any other holder
                    // type throws ClassCastException here.
                    final VoteItemViewHolder voteItemViewHolder = (VoteItemViewHolder) viewHolder;
                    voteItemViewHolder.item_vote_tv_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured when the row is bound, so a tap reports the
                            // position from that bind, not a later one if the list changes without
                            // a rebind.
                            getCallback(context).onClickCallback(voteItemViewHolder.item_vote_tv_share, position, voteItemViewHolder);
                        }
                    });
                    voteItemViewHolder.item_vote_tv_vote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getCallback(context).onClickCallback(voteItemViewHolder.item_vote_tv_vote, position, voteItemViewHolder);
                        }
                    });
                    voteItemViewHolder.iv_iamge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getCallback(context).onClickCallback(voteItemViewHolder.iv_iamge, position, voteItemViewHolder);
                        }
                    });

                }
            });
        }

        @Override
        public int getSpanSize(int position) {
            //如果是recyclerview griddlayoutmanager 时可设置该item 所占单元格的个数
            return position/ 2;
        }

        //viewholder
        public static class VoteItemViewHolder extends ViewHolderManager.ViewHolder {

            public VoteItemViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_vote);
            }
            /**
             * These fields are filled by the instance initializer below, which Java runs right
             * after super(parent, R.layout.item_vote) returns, so itemView already exists when
             * findViewById is called.
             */
            public ImageView iv_iamge;
            public TextView item_vote_tv_number;
            public TextView item_vote_tv_share;
            public TextView item_vote_tv_name;
            public TextView item_vote_tv_vote;

            {
                //获取控件对象，因为对象生命周期存活于整个activity或fragment内，所以作用域可设置为公有，这样其他方法也可获取调节view部分属性
                iv_iamge = itemView.findViewById(R.id.item_vote_iv_img);
                item_vote_tv_number = itemView.findViewById(R.id.item_vote_tv_number);
                item_vote_tv_share = itemView.findViewById(R.id.item_vote_tv_share);
                item_vote_tv_name = itemView.findViewById(R.id.item_vote_tv_name);
                item_vote_tv_vote = itemView.findViewById(R.id.item_vote_tv_vote);
            }
        }
    }
}
