package com.prinolio.wzy.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

/**
 * A dialog that shows one picture (a notice or an ad); a tap on it, or beside it, closes it.
 */
public class DialogUtils {

    public static class Builder {
        private final Context context;
        private String icon;

        public Builder(Context context) {
            this.context = context;
        }

        /** The picture's address. */
        public Builder setIconString(Context context, String icon) {
            this.icon = icon;
            return this;
        }

        public Dialog create() {
            final Dialog dialog = new Dialog(context);
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            GlideUtils.getInstance().initGlideImg(context, imageView, icon);
            imageView.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(imageView);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
