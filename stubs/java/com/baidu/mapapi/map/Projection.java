/*
 * Stand-in for Baidu Map's Projection (com.baidu.mapapi): converts between points and view pixels
 * for the map's current centre and zoom (Web Mercator, 256 pixels for the world at zoom 0).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double s = scale(status.zoom);
        double x = width / 2.0 + (latLng.longitude - status.target.longitude) * s;
        double y = height / 2.0 - (mercatorY(latLng.latitude) - mercatorY(status.target.latitude)) * s;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double s = scale(status.zoom);
        double longitude = status.target.longitude + (point.x - width / 2.0) / s;
        double y = mercatorY(status.target.latitude) - (point.y - height / 2.0) / s;
        return new LatLng(latitude(y), longitude);
    }

    /** Pixels per degree of longitude at a zoom level. */
    static double scale(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    /** Mercator y of a latitude, in degree units so it scales like longitude. */
    static double mercatorY(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(mercatorY))) - Math.PI / 2);
    }
}
