package com.prinolio.wzy.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.prinolio.wzy.GApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's cache folder for photos (camera shot, cropped avatar).
 */
public class SDPathUtils {

    /** The external cache folder (internal when there is none), existing, ending with "/". */
    public static String getCachePath() {
        Context context = GApp.getApplication();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** Saves the bitmap as a JPEG named fileName in the cache folder. */
    public static void saveBitmap(Bitmap bitmap, String fileName) {
        try (OutputStream out = new FileOutputStream(getCachePath() + fileName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
