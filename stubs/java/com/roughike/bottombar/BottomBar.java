/*
 * Stand-in for BottomBar (com.roughike.bottombar): a row of tabs read from the XML tab resource
 * that the layout names with app:bb_tabXmlResource (<tabs><tab id="@+id/..." title="..."/></tabs>).
 * A tab keeps its id as its view id; selecting a tab, by a tap or selectTabAtPosition, marks it
 * and hands its id to the OnTabSelectListener.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolio.wzy.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, setOnTabSelectListener only stores the listener. The real BottomBar, by default,
 * also calls the listener at once with the current tab's id.
 */
public class BottomBar extends LinearLayout {
    private static final int SELECTED_COLOR = Color.rgb(0xD3, 0x2F, 0x2F);
    private static final int UNSELECTED_COLOR = Color.GRAY;

    public interface OnTabSelectListener {
        void onTabSelected(int tabId);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private int selected = -1;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXml = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        a.recycle();
        if (tabXml != 0) {
            readTabs(tabXml);
        }
        selectTabAtPosition(0, false);
    }

    private void readTabs(int tabXml) {
        try (XmlResourceParser parser = getResources().getXml(tabXml)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                TextView tab = new TextView(getContext());
                tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
                tab.setText(parser.getAttributeValue(null, "title"));
                tab.setGravity(Gravity.CENTER);
                int padding = Math.round(6 * getResources().getDisplayMetrics().density);
                tab.setPadding(0, padding, 0, padding);
                final int position = tabs.size();
                tab.setOnClickListener(v -> selectTabAtPosition(position, true));
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad bottom bar tab resource", e);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    /** Selects the tab at this position; this stand-in draws no animation either way. */
    public void selectTabAtPosition(int position, boolean animate) {
        // An out-of-range position is silently ignored here, whereas the real BottomBar throws
        // IndexOutOfBoundsException. Selecting the tab already selected just returns; this stub
        // has no reselect listener.
        if (position == selected || position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            tabs.get(i).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabs.get(position).getId());
        }
    }
}
