/*
 * Stand-in for Baidu Map's TextureMapView (com.baidu.mapapi, not served by any registry here): the
 * map's view. It draws no tiles; it holds the BaiduMap, tells it when the map is loaded (first
 * size) and hands taps to it (markers, info window).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextureMapView extends View {

    private final BaiduMap map = new BaiduMap(this);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No zoom or scale controls are drawn. */
    public void setZoomControlsPosition(Point point) {
    }

    public void setScaleControlPosition(Point point) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            map.onLoaded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            map.onTap((int) event.getX(), (int) event.getY());
        }
        return true;
    }
}
