/*
 * Stand-in for XDanmuku (com.orzangleli.xdanmuku): a view over the video across which danmus fly
 * from right to left, each drawn by the adapter. addDanmu shows one at once; danmus put into the
 * cache pool are kept and each shown when the progress (time since resetDanmuProgress, counted
 * while the view is on screen) reaches its showTime. Gravity is a mask of the lanes used:
 * 1 top, 2 middle, 4 bottom.
 */
package com.orzangleli.xdanmuku;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmuContainerView extends FrameLayout {
    private static final long FRAME_MS = 16;
    private static final int[] LANES = {1, 2, 4};

    private XAdapter<DanmuEntity> adapter;
    private int speed = 3;
    private int gravity = 1;
    private int nextLane;
    private long progress;
    private long lastTick;
    private final List<DanmuEntity> cachePool = new ArrayList<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            progress += now - lastTick;
            lastTick = now;
            for (Iterator<DanmuEntity> it = cachePool.iterator(); it.hasNext(); ) {
                DanmuEntity danmu = it.next();
                if (danmu.getShowTime() <= progress) {
                    it.remove();
                    addDanmu(danmu);
                }
            }
            if (!cachePool.isEmpty()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public DanmuContainerView(Context context) {
        super(context);
    }

    public void setAdapter(XAdapter<DanmuEntity> adapter) {
        this.adapter = adapter;
    }

    /** Pixels a danmu moves per frame. */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void resetDanmuProgress() {
        progress = 0;
        lastTick = SystemClock.uptimeMillis();
    }

    public void addDanmuIntoCachePool(List<DanmuEntity> danmus) {
        cachePool.addAll(danmus);
        startTicking();
    }

    /** Shows this danmu now: it enters at the right edge in the next lane and leaves at the left. */
    public void addDanmu(DanmuEntity danmu) {
        final View view = adapter.getView(danmu);
        int lane = nextLane();
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                lane == 1 ? Gravity.TOP : lane == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM));
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        float distance = getWidth() + view.getMeasuredWidth();
        view.setTranslationX(getWidth());
        view.animate().translationX(-view.getMeasuredWidth()).setInterpolator(new LinearInterpolator())
                .setDuration((long) (distance / Math.max(speed, 1) * FRAME_MS))
                .withEndAction(() -> removeView(view));
    }

    private int nextLane() {
        for (int i = 0; i < LANES.length; i++) {
            int lane = LANES[(nextLane + i) % LANES.length];
            if ((gravity & lane) != 0) {
                nextLane = (nextLane + i + 1) % LANES.length;
                return lane;
            }
        }
        return LANES[0];
    }

    private void startTicking() {
        removeCallbacks(tick);
        if (isAttachedToWindow() && !cachePool.isEmpty()) {
            lastTick = SystemClock.uptimeMillis();
            postDelayed(tick, FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicking();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
