/* Stand-in for Umeng's image media (com.umeng.socialize): a drawable resource to share. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }
}
