/*
 * Builds a picture row from an image URL, a show flag and a link. Its view type is
 * ManagerA.ITEM_TYPE_IMAGE, which FreedomBean.getItemType sets on first use through initItemType.
 * FreedomAdapter calls initBindView on every bind, and each call sets a new binder. The binder
 * shows or hides the image, loads href with Glide and sets the tap action from link.
 */
package com.prinolio.wzy.freedom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinolio.wzy.Course.Activity.WebViewActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

/**
 * A full-width picture row (the home page's campaign image), shown only when isShow; a tap opens
 * its link.
 */
public class ImageBean extends FreedomBean {

    private final String href;
    private final boolean isShow;
    private final String link;

    public ImageBean(String href, boolean isShow, String link) {
        this.href = href;
        this.isShow = isShow;
        this.link = link;
    }

    @Override
    protected void initItemType() {
        // getItemType calls this only while the stored type is still 0.
        setItemType(ManagerA.ITEM_TYPE_IMAGE);
    }

    @Override
    protected void initBindView(List<FreedomBean> list) {
        // A new binder per bind, capturing this bean's fields, so a recycled holder always shows
        // the bean now at its position.
        setViewHolderBindListener(new ViewHolderBindListener<ImageViewHolder>() {
            @Override
            public void onBindViewHolder(Activity activity, ImageViewHolder holder, int position, boolean flag) {
                // The row folds to nothing when the image is off.
                holder.iv_image.setVisibility(isShow ? View.VISIBLE : View.GONE);
                if (isShow) {
                    GlideUtils.getInstance().initGlideImg(activity, holder.iv_image, href);
                    // An empty or null link sets a null listener, which clears any tap action left
                    // over from the row's previous use.
                    holder.iv_image.setOnClickListener(TextUtils.isEmpty(link) ? null
                            : v -> WebViewActivity.runActivity(activity, link, 1));
                }
            }
        });
    }

    /**
     * Looks up the image view once when the holder is created, and reuses it on every bind.
     */
    public static class ImageViewHolder extends ViewHolderManager.ViewHolder {
        public ImageView iv_image;

        public ImageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_freedom_image);
            iv_image = itemView.findViewById(R.id.iv_freedom_image);
        }
    }
}
