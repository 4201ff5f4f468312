/* Stand-in for Baidu Map's LatLng (com.baidu.mapapi, not served by any registry here): a point in degrees. */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
