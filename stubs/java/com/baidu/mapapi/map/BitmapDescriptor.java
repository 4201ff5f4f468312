/* Stand-in for Baidu Map's BitmapDescriptor (com.baidu.mapapi): an image for the map, see BitmapDescriptorFactory. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    /** A drawable resource id, or 0 when the image is a bitmap. */
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
