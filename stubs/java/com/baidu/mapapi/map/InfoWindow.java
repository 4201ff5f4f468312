/*
 * Stand-in for Baidu Map's InfoWindow (com.baidu.mapapi): an image shown above a point, its bottom
 * centre at the point moved up by yOffset pixels; a tap on it calls its listener.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    private final BitmapDescriptor descriptor;
    private final LatLng position;
    private final int yOffset;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor descriptor, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.descriptor = descriptor;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    boolean covers(Projection projection, int x, int y) {
        if (descriptor.bitmap == null) {
            return false;
        }
        Point p = projection.toScreenLocation(position);
        int bottom = p.y - yOffset;
        int half = descriptor.bitmap.getWidth() / 2;
        return x >= p.x - half && x <= p.x + half && y <= bottom && y >= bottom - descriptor.bitmap.getHeight();
    }

    void click() {
        if (listener != null) {
            listener.onInfoWindowClick();
        }
    }
}
