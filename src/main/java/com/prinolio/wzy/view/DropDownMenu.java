/*
 * Stacks a tab strip over a frame that holds the caller's content, a dim mask and a white popup
 * panel. setDropDownMenu fills both, and tab i shows popup child i. switchMenu and closeMenu
 * toggle the panel and mask, with currentTab as the shared state. setTabText renames whichever tab
 * is open, so it must be called before closeMenu.
 */
package com.prinolio.wzy.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolio.wzy.Course.Entity.NavigationEntity;

import java.util.List;

/**
 * A row of tabs over a content view; a tap on a tab opens that tab's popup view over the content,
 * a second tap or a tap on the dimmed content closes it.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Holds the tab TextViews in order, so child i is tab i.
     */
    private final LinearLayout tabMenuView;
    /**
     * Frame whose children stack content, then mask, then popup panel.
     */
    private final FrameLayout containerView;
    /**
     * Holds every popup view; at most one child is visible at a time.
     */
    private final FrameLayout popupMenuViews;
    /**
     * Dims the content while a popup is open and closes the menu when tapped.
     */
    private final View maskView;
    /** The open tab, -1 when the menu is closed. */
    private int currentTab = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        // A semi-transparent black over the content.
        maskView.setBackgroundColor(0x88000000);
        maskView.setOnClickListener(v -> closeMenu());
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
    }

    /** One tab per entity (labelled with its name) opening popupViews at the same index. */
    public void setDropDownMenu(List<NavigationEntity> tabs, List<View> popupViews, View contentView) {
        // Clears all three containers and the open tab, so a later call rebuilds the menu from
        // scratch.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        popupMenuViews.removeAllViews();
        currentTab = -1;
        // 12 dp converted to pixels for the tab's top and bottom padding.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getNavName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            final int index = i;
            tab.setOnClickListener(v -> switchMenu(index));
            // Zero width with weight 1 splits the strip equally among the tabs.
            tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // FrameLayout draws later children on top, so this order puts the popup above the mask and
        // the mask above the content.
        containerView.addView(contentView);
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void switchMenu(int index) {
        // Tapping the open tab again closes the menu.
        if (index == currentTab) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            // Popup children were added in list order, so index i shows the popup at the same
            // index as tab i.
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
    }

    /** Relabels the open tab. */
    public void setTabText(String text) {
        // Does nothing while the menu is closed.
        if (currentTab != -1) {
            ((TextView) tabMenuView.getChildAt(currentTab)).setText(text);
        }
    }

    public void closeMenu() {
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
    }
}
