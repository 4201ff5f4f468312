/*
 * Shows the signed-in user's orders in a two-tab pager: tab 0 lists course orders loaded from
 * /api/Order, and tab 1 is VMyOrderFragment. The static runActivity sends anyone without a stored
 * user id to the login screen instead. initViews starts the page-statistics tracking, and
 * onDestroy ends it with the same page name.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Adapder.MyOrderAdapter;
import com.prinolio.wzy.Course.Entity.MyOrderDetailInfoEntity;
import com.prinolio.wzy.Course.Entity.MyOrderEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The user's orders in two tabs: video course orders and venue course orders (VMyOrderFragment).
 */
public class MyOrderActivity extends RxBaseActivity {

    /**
     * These three fields are filled in by MyOrderActivity_ViewBinding from the layout returned by
     * getLayoutId, so that layout must contain the toolbar, tab and viewPager ids.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Entry point for opening the screen; callers use it instead of starting the activity directly
     * so the sign-in check runs.
     */
    public static void runActivity(Context context) {
        // A missing or non-positive stored user id counts as signed out and opens LoginActivity
        // instead.
        if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            context.startActivity(new Intent(context, MyOrderActivity.class));
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect_new;
    }

    @Override
    public void initViews(Bundle state) {
        StatService.onPageStart(this, "我的订单");
        initToolBar();
        // FragmentPagerAdapter calls getItem only when the fragment for a position is not already
        // held by the fragment manager, so each tab's fragment is built once and reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 builds the course-order subclass, and every other position (here only
                // 1) builds a plain VMyOrderFragment.
                return position == 0 ? new CourseOrderFragment() : VMyOrderFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "课程订单" : "场馆订单";
            }
        });
        // Must follow setAdapter so the tabs take their titles from getPageTitle.
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "我的订单");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same page name as onPageStart in initViews so the two statistics calls pair up.
        StatService.onPageEnd(this, "我的订单");
    }

    /**
     * The video course orders: the venue order list with the course orders of the user.
     */
    public static class CourseOrderFragment extends VMyOrderFragment {
        List<MyOrderEntity> orders;
        MyOrderAdapter adapter;

        @Override
        protected void loadData() {
            // Replaces the inherited loading with a GET for the current user's course orders, with
            // the stored user id put directly into the query string.
            HttpUtil.getInstance().get(getActivity(), "/api/Order?UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
                @Override
                public void success(String json) {
                    orders = GsonUtils.jsonToArrayList(json, MyOrderEntity.class);
                    adapter = new MyOrderAdapter(R.layout.item_vmyorder, orders);
                    // The click handler reads from the orders list by the adapter position, copies
                    // that order into a detail entity and opens the order detail screen with it.
                    adapter.setOnItemChildClickListener((a, view, position) -> {
                        MyOrderEntity order = orders.get(position);
                        MyOrderDetailInfoEntity entity = new MyOrderDetailInfoEntity();
                        entity.setImg(order.getImg());
                        entity.setName(order.getName());
                        // The order number is stored as the description, and the course number as
                        // OrderNO.
                        entity.setDescribe(order.getOrderNo());
                        entity.setID(order.getID());
                        entity.setOrderNO(order.getCourseNo());
                        entity.setOrderTime(order.getOrderTime());
                        entity.setPreferential("");
                        entity.setOrderstate(order.isOrderState());
                        entity.setType(0);
                        entity.setComment(order.isIsComment());
                        entity.setCanComment(order.isCanComment());
                        entity.setOverView(order.getOverView());
                        // Formats the price with at least one integer digit and exactly two
                        // decimals; 12.5 becomes "12.50" and 0 becomes "0.00".
                        entity.setPrice(new DecimalFormat("#####0.00").format(order.getPrice()));
                        OrderDetailedActivity.runActivity(getContext(), entity);
                    });
                    // Shows the list only after orders and adapter are set; finishTask reads
                    // adapter, which stays null until a load succeeds.
                    finishTask();
                }

                @Override
                public void error(String error) {
                    initEmptyView();
                }

                @Override
                public void nonum() {
                    noNumber();
                }
            });
        }

        /**
         * Attaches the adapter built in loadData to the inherited list and hides the empty view.
         */
        @Override
        protected void finishTask() {
            recycle.setAdapter(adapter);
            hideEmptyView();
            adapter.notifyDataSetChanged();
        }
    }
}
