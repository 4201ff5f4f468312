/*
 * Static helpers that set, clear or test bits in a view's system UI visibility flags, and switch a
 * window's fullscreen flag to hide or show the status bar.
 */
package com.prinolio.wzy.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 提供SystemUiVisibility和WindowManager.LayoutParams#flags的方便方法
 */
public class SystemUiVisibilityUtil {

    /**
     * 启用指定flags
     */
    public static void addFlags(View view, int flags) {
        // OR-ing with the current value keeps every flag that is already set.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | flags);
    }

    /**
     * 禁用指定flags
     */
    public static void clearFlags(View view, int flags) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~flags);
    }

    /**
     * 是否具有指定flags
     */
    public static boolean hasFlags(View view, int flags) {
        // True only when every requested bit is set, so passing 0 always returns true.
        return (view.getSystemUiVisibility() & flags) == flags;
    }

    /**
     * 隐藏或显示statusBar
     */
    public static void hideStatusBar(Window window, boolean hide) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (hide) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setAttributes(attrs);
        // FLAG_LAYOUT_NO_LIMITS is added whether hiding or showing, and nothing here clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
