/*
 * Stand-in for banner_lib (com.ryane.banner_lib): a banner that shows one image per AdPageInfo
 * (loaded with Glide) in a ViewPager, ordered by the page's order, with a row of points marking the
 * current page, turns to the next page every few seconds while it is shown, and reports taps on a
 * page to the OnPageClickListener.
 */
package com.ryane.banner_lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdPlayBanner extends FrameLayout {
    /**
     * The page interval is fixed in this stub, whereas the real AdPlayBanner lets setInterval
     * change it and setAutoPlay turn turning off.
     */
    private static final long PLAY_INTERVAL_MS = 3000;

    public enum IndicatorType {
        /**
         * This stub has only the point indicator; the real library also offers NUMBER_INDICATOR
         * and NONE_INDICATOR.
         */
        POINT_INDICATOR
    }

    public interface OnPageClickListener {
        void onPageClick(AdPageInfo info, int position);
    }

    private final ViewPager pager;
    private final LinearLayout points;
    private final List<AdPageInfo> infos = new ArrayList<>();
    private IndicatorType indicatorType;
    private OnPageClickListener onPageClickListener;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % infos.size());
            postDelayed(this, PLAY_INTERVAL_MS);
        }
    };

    public AdPlayBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        LayoutParams pointsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointsParams.bottomMargin = dp(8);
        addView(points, pointsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(position);
            }
        });
    }

    public AdPlayBanner setInfoList(List<AdPageInfo> list) {
        infos.clear();
        infos.addAll(list);
        Collections.sort(infos, new Comparator<AdPageInfo>() {
            @Override
            public int compare(AdPageInfo a, AdPageInfo b) {
                return Integer.compare(a.getOrder(), b.getOrder());
            }
        });
        return this;
    }

    public AdPlayBanner setIndicatorType(IndicatorType type) {
        indicatorType = type;
        return this;
    }

    public AdPlayBanner setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** Builds the pages and points from the info list and starts turning the pages. */
    public void setUp() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final AdPageInfo info = infos.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setContentDescription(info.getTitle());
                // Images always load with Glide in this stub, whereas the real AdPlayBanner
                // chooses Fresco, Glide or Picasso through setImageLoadType.
                Glide.with(image).load(info.getPicUrl()).into(image);
                image.setOnClickListener(v -> {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(info, position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        points.removeAllViews();
        if (indicatorType == IndicatorType.POINT_INDICATOR && infos.size() > 1) {
            for (int i = 0; i < infos.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.setMargins(dp(3), 0, dp(3), 0);
                points.addView(new View(getContext()), params);
            }
        }
        markPoint(0);
        play();
    }

    /** Turns the pages while the banner is shown and has more than one. */
    private void play() {
        removeCallbacks(playNext);
        if (isAttachedToWindow() && pager.getAdapter() != null && infos.size() > 1) {
            postDelayed(playNext, PLAY_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    private void markPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable point = new GradientDrawable();
            point.setShape(GradientDrawable.OVAL);
            point.setColor(i == position ? Color.WHITE : Color.GRAY);
            points.getChildAt(i).setBackground(point);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
