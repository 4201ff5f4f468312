package com.prinolio.wzy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinolio.wzy.Network.ApiConstants;

/**
 * Loads list and header images with Glide.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /** Loads url into imageView; a server-relative path ("/PublicImg/...") is taken from the API host. */
    public void initGlideImg(Context context, ImageView imageView, String url) {
        if (url != null && !url.isEmpty() && !url.contains("://")) {
            url = ApiConstants.CLASS_BASE_URL + (url.startsWith("/") ? "" : "/") + url;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
