package com.prinolio.wzy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application: sets up the util library and holds the app-wide state the screens share.
 */
public class GApp extends Application {
    /** VIP state of the logged-in user, as the "me" tab and the VIP screen last read it. */
    public static boolean IsVip;
    /** The main screen, set by HomeActivity while it exists. */
    public static Activity homeactivity;

    private static GApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public static Context getApplication() {
        return instance;
    }
}
