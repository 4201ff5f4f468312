/* Stand-in for Baidu Map's Marker (com.baidu.mapapi): a marker put on the map, see BaiduMap. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker {

    private final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public Bundle getExtraInfo() {
        return options.extraInfo;
    }
}
