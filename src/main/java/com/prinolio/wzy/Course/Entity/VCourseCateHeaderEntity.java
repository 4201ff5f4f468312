/*
 * Supplies one header row of a course list. The bean holds a name, size text, collect flag and
 * price, reports VCourseCateHeaderViewHolder.TYPE as its item type, and installs a bind listener
 * that fills that holder's views. Binding uses the row position to decide which views show, draws
 * the collect icon and label from the flag, prints the price, and attaches three click handlers.
 * Each handler passes the tapped view, the position and the holder to
 * getCallback(context).onClickCallback, so the receiver tells the controls apart by comparing the
 * view with the holder's fields.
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

import java.util.List;

public class VCourseCateHeaderEntity extends FreedomBean {
    /**
     * Set only by the constructor; name goes to tv_title and size to tv_size on every bind.
     */
    String name, size;
    /**
     * The only mutable field. setCollect changes it, but the icon and label follow only when the
     * row is bound again, because nothing else reads it.
     */
    boolean IsCollect;
    double Price;

    public double getPrice() {
        return Price;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public VCourseCateHeaderEntity(String name, String size, boolean IsCollect, double Price) {
        this.name = name;
        this.size = size;
        this.IsCollect = IsCollect;
        this.Price = Price;
    }

    public String getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    @Override
    protected void initItemType() {
        // The bean reuses the holder's own TYPE constant, so the two stay matched if that number
        // changes.
        setItemType(VCourseCateHeaderViewHolder.TYPE);
    }

    @Override
    protected void initBindView(List list) {
        setViewHolderBindListener(new ViewHolderBindListener() {
            @Override
            public void onBindViewHolder(final Activity context, ViewHolderManager.ViewHolder viewHolder, final int position, final boolean showPlaceholder) {
                // The cast holds only if the holder passed in was built for this TYPE; a holder of
                // another class here throws ClassCastException.
                final VCourseCateHeaderViewHolder headerViewHolder = (VCourseCateHeaderViewHolder) viewHolder;
                headerViewHolder.tv_title.setText(getName());
                headerViewHolder.tv_size.setText(getSize());

                // Only the first header shows the price and share button; the others show the size
                if (position == 0) {
                    headerViewHolder.tv_header_pay.setVisibility(View.VISIBLE);
                    headerViewHolder.iv_share.setVisibility(View.VISIBLE);

                    headerViewHolder.tv_size.setVisibility(View.GONE);
                } else {
                    headerViewHolder.tv_header_pay.setVisibility(View.GONE);
                    headerViewHolder.iv_share.setVisibility(View.GONE);

                    headerViewHolder.tv_size.setVisibility(View.VISIBLE);
                }

                // Both branches set the icon and the label, so a recycled holder never keeps the
                // look of the other state.
                if (isCollect()) {
                    headerViewHolder.iv_collection.setImageDrawable(context.getResources().getDrawable(R.mipmap.ico_collect_no));
                    headerViewHolder.tv_collection.setText("已收藏");
                } else {
                    headerViewHolder.iv_collection.setImageDrawable(context.getResources().getDrawable(R.mipmap.ico_collect_white));
                    headerViewHolder.tv_collection.setText("收藏");
                }

                // The double is concatenated as it is, so a price of 99 shows as ￥99.0 and 12.5
                // shows as ￥12.5.
                headerViewHolder.tv_header_pay.setText("￥" + getPrice());

                // The listeners are set again on every bind, so the captured position matches the
                // current row; setOnClickListener replaces the one left from an earlier bind.
                headerViewHolder.tv_header_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCallback(context).onClickCallback(headerViewHolder.tv_header_pay, position, headerViewHolder);
                    }
                });

                headerViewHolder.iv_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCallback(context).onClickCallback(headerViewHolder.iv_collection, position, headerViewHolder);
                    }
                });

                headerViewHolder.iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCallback(context).onClickCallback(headerViewHolder.iv_share, position, headerViewHolder);
                    }
                });
            }

        });
    }

    public static class VCourseCateHeaderViewHolder extends ViewHolderManager.ViewHolder {
        public static final int TYPE = 1018;
        public TextView tv_title;
        TextView tv_size;
        public ImageView iv_collection;
        public TextView tv_collection;
        public ImageView iv_share;
        public TextView tv_header_pay;

        public VCourseCateHeaderViewHolder(ViewGroup parent) {
            // Inflates item_head into itemView. Each findViewById below must match an id in that
            // layout, or the field stays null and binding throws.
            super(parent, R.layout.item_head);

            tv_title = itemView.findViewById(R.id.tv_header_name);
            tv_size = itemView.findViewById(R.id.tv_header_size);
            iv_collection = itemView.findViewById(R.id.iv_header_collection);
            tv_collection = itemView.findViewById(R.id.tv_header_collection);
            iv_share = itemView.findViewById(R.id.iv_header_share);
            tv_header_pay = itemView.findViewById(R.id.tv_header_pay);
        }
    }
}
