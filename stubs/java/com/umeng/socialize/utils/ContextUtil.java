/* Stand-in for Umeng's ContextUtil (com.umeng.socialize): the app's package, from blankj's Utils (initialised in GApp). */
package com.umeng.socialize.utils;

import com.blankj.utilcode.util.Utils;

public class ContextUtil {

    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }
}
