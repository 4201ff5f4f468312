/* Stand-in for Baidu Map's MapStatusUpdateFactory (com.baidu.mapapi): builds the changes the map applies. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {

    /** Moves the centre, keeping the zoom. */
    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus(latLng, current.zoom);
            }
        };
    }

    /** Takes the given status; a status without a centre keeps the current one. */
    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus(status.target != null ? status.target : current.target, status.zoom);
            }
        };
    }

    /** Centres the bounds and takes the largest zoom at which they fit the view (the current zoom while it has no size). */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                double north = Projection.mercatorY(bounds.northeast.latitude);
                double south = Projection.mercatorY(bounds.southwest.latitude);
                LatLng centre = new LatLng(Projection.latitude((north + south) / 2),
                        (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
                float zoom = current.zoom;
                if (width > 0 && height > 0) {
                    zoom = BaiduMap.MAX_ZOOM;
                    while (zoom > BaiduMap.MIN_ZOOM
                            && ((bounds.northeast.longitude - bounds.southwest.longitude) * Projection.scale(zoom) > width
                            || (north - south) * Projection.scale(zoom) > height)) {
                        zoom--;
                    }
                }
                return new MapStatus(centre, zoom);
            }
        };
    }
}
