/*
 * Draws five five-pointed stars in a row, filling the first starNum of them with one color and the
 * rest with another.
 */
package com.prinolio.wzy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rating of five stars, the first starNum of them filled.
 */
public class StarView extends View {

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starNum;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16 dp per star by default, so the preferred width is five stars and the height is one.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star's cell is the largest square that fits five across within the height.
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        float radius = size / 2;
        for (int i = 0; i < STARS; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points 36° apart starting at the top, alternating between the outer radius
                // and 0.4 of it.
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                // Star i is shifted right by i cells.
                float x = radius + i * size + (float) (r * Math.cos(angle));
                float y = radius + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // A starNum of 5 or more fills all stars; 0 or less fills none.
            paint.setColor(i < starNum ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }
}
