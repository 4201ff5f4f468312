/* Stand-in for Baidu Map's MarkerOptions (com.baidu.mapapi): what a marker is made of, see BaiduMap.addOverlay. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Only icon, position, title, extra info; Baidu's also sets anchor, z-index.
 */
public class MarkerOptions {

    BitmapDescriptor icon;
    LatLng position;
    String title;
    Bundle extraInfo;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }
}
