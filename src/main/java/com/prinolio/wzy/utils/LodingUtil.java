/*
 * Keeps at most one app-wide loading dialog in a static field, replaced on every show.
 */
package com.prinolio.wzy.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app.
 */
public class LodingUtil {

    private static ProgressDialog dialog;

    public static void show(Context context, boolean cancelable) {
        // Closes any earlier dialog first, so two shows never stack.
        dissmiss();
        // No dialog for a non-Activity or finishing context; the field then stays null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dissmiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
