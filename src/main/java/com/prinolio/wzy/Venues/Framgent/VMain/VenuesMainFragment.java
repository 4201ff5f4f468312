/*
 * Runs a venues page as a lazily loaded fragment with a banner and three recommendation sections,
 * each filled from its own GET request to /api/VHotRecomd with HotId 2, 3 or 4. finishCreateView
 * sets isPrepared and calls lazyLoad, which goes on only when the fragment is also visible. It
 * then sets up the three lists and the pull-to-refresh, and the refresh starts loadData at once
 * and again on every swipe. Each success callback flattens the JSON into sections with
 * getSampleData, builds that section's adapter, shows the section's container if there are items,
 * and attaches the adapter. Errors and the nonum case switch to the shared empty view.
 */
package com.prinolio.wzy.Venues.Framgent.VMain;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Adapder.Venue1Adapter;
import com.prinolio.wzy.Course.Adapder.Venue2Adapter;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Adapter.RecommendAdapter;
import com.prinolio.wzy.Venues.Entity.VHotRecomdEntity;
import com.prinolio.wzy.Venues.Entity.V_ArticleEntity;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Entity.VenuesSection;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.view.GridSpacingItemDecoration;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.ryane.banner_lib.AdPageInfo;
import com.ryane.banner_lib.AdPlayBanner;

import java.util.ArrayList;
import java.util.List;

public class VenuesMainFragment extends RxLazyFragment {

    /**
     * Assigned by VenuesMainFragment_ViewBinding's constructor and nulled by its unbind.
     * recycle/header/venuesLl1 hold the HotId=2 section, recycle2/header2/venuesLl3 hold HotId=3,
     * and recycle1/header1/venuesLl2 hold HotId=4.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.apb_banner)
    AdPlayBanner apbBanner;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.header1)
    TextView header1;
    @BindView(R.id.header2)
    TextView header2;
    @BindView(R.id.recycle2)
    RecyclerView recycle2;
    @BindView(R.id.venues_ll1)
    LinearLayout venuesLl1;
    @BindView(R.id.venues_ll2)
    LinearLayout venuesLl2;
    @BindView(R.id.venues_ll3)
    LinearLayout venuesLl3;
    /**
     * A new adapter is built on each successful response and replaces the one before it.
     */
    private Venue1Adapter venue1Adapter;
    private Venue2Adapter venue2Adapter;
    RecommendAdapter recommendAdapter;


    @Override
    public void finishCreateView(Bundle state) {
        // Paired with the onPageEnd call in onDestroyView, which uses the same page name.
        StatService.onPageStart(getActivity(), "场馆");

        // Must be true before lazyLoad, or its guard returns without loading anything.
        isPrepared = true;
        //初始化的时候去加载数据
        lazyLoad();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_venues_main;
    }


    @Override
    protected void lazyLoad() {
        // Both flags must be true; until then no lists are set up and no request is sent.
        if (!isPrepared || !isVisible) {
            return;
        }
        //填充各控件的数据
        try {
            // The layout managers are set before initRefreshLayout starts the first load, so the
            // lists can lay out as soon as the adapters arrive.
            initRecyclerView();
            initRefreshLayout();
        } catch (Exception e) {
        }
        //这里的isPrepared只是为了加载数据一次
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        // recycle and recycle2 use two-column grids and recycle1 a single vertical list. Nested
        // scrolling is off on all three, so they do not send nested scroll events to a parent.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(gridLayoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        recycle1.setLayoutManager(linearLayoutManager2);
        recycle1.setHasFixedSize(true);
        recycle1.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager2.setSmoothScrollbarEnabled(true);
        gridLayoutManager2.setAutoMeasureEnabled(true);
        recycle2.setLayoutManager(gridLayoutManager2);
        recycle2.setHasFixedSize(true);
        recycle2.setNestedScrollingEnabled(false);
        // Decorations add up on each call, so this must run only once per view; lazyLoad clears
        // isPrepared after calling it.
        recycle.addItemDecoration(new GridSpacingItemDecoration(2, 5, false));
        recycle2.addItemDecoration(new GridSpacingItemDecoration(2, 5, false));
    }

    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A swipe reloads all three sections and the banner through the same loadData used for the
        // first load.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // Posting defers the first load until the layout has been queued, so the spinner shown by
        // setRefreshing(true) can appear.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    @Override
    protected void loadData() {
        // Clears the headers and footers of the previous HotId=4 adapter; it is null before the
        // first successful HotId=4 response.
        if (recommendAdapter != null) {
            recommendAdapter.removeAllHeaderView();
            recommendAdapter.removeAllFooterView();
        }
        HttpUtil.getInstance().get(
                getActivity(),
                "/api/VHotRecomd?HotId=2",
                null,
                new ICallback() {
                    @Override
                    public void success(String s) {
                        // getSampleData also writes the group name into header as a side effect.
                        List<VHotRecomdEntity> datas = GsonUtils.jsonToArrayList(s, VHotRecomdEntity.class);
                        venue1Adapter = new Venue1Adapter(R.layout.item_section_content, R.layout.def_section_head, getSampleData(header, datas));
                        // The container is only made visible here, so an empty list leaves it as
                        // it already is.
                        if (datas.size() > 0) {
                            venuesLl1.setVisibility(View.VISIBLE);
                        }
                        // This is the only success path that hides the empty view and stops the
                        // refresh spinner; finishTash1 and finishTash2 only attach their adapters.
                        finishTask();
                    }

                    @Override
                    public void error(String s) {
                        // A failure in any of the three requests replaces recycle with the shared
                        // empty view.
                        initEmptyView();
                    }

                    @Override
                    public void nonum() {
                        noNumber();
                    }
                }
        );
        HttpUtil.getInstance().get(
                getActivity(),
                "/api/VHotRecomd?HotId=3",
                null,
                new ICallback() {
                    @Override
                    public void success(String s) {
                        List<VHotRecomdEntity> datas = GsonUtils.jsonToArrayList(s, VHotRecomdEntity.class);
                        venue2Adapter = new Venue2Adapter(R.layout.item_venue2, R.layout.def_section_head, getSampleData(header2, datas));
                        if (datas.size() > 0) {
                            venuesLl3.setVisibility(View.VISIBLE);
                        }
                        finishTash2();
                    }

                    @Override
                    public void error(String s) {
                        initEmptyView();
                    }

                    @Override
                    public void nonum() {
                        noNumber();
                    }
                }
        );
        HttpUtil.getInstance().get(
                getActivity(),
                "/api/VHotRecomd?HotId=4",
                null,
                new ICallback() {
                    @Override
                    public void success(String s) {
                        List<VHotRecomdEntity> datas = GsonUtils.jsonToArrayList(s, VHotRecomdEntity.class);
                        recommendAdapter = new RecommendAdapter(R.layout.item_venue1, R.layout.def_section_head, getSampleData(header1, datas));
                        if (datas.size() > 0) {
                            venuesLl2.setVisibility(View.VISIBLE);
                        }
                        finishTash1();
                        // The banner is set up only after the HotId=4 request succeeds, so it is
                        // not refreshed when that request fails.
                        loadBanner();
                    }

                    @Override
                    public void error(String s) {
                        initEmptyView();
                    }

                    @Override
                    public void nonum() {
                        noNumber();
                    }
                }
        );

    }


    /**
     * Builds the banner from one fixed page entry with the point indicator; the click listener
     * ignores clicks.
     */
    protected void loadBanner() {
        List<AdPageInfo> list = new ArrayList<>();
        list.add(new AdPageInfo("", "http://www.demo-site.example/img/banner1.jpg", "", 1, 1, "class"));
        apbBanner.setInfoList(list)
                //设置指示器类型
                .setIndicatorType(AdPlayBanner.IndicatorType.POINT_INDICATOR)
                .setOnPageClickListener((pageInfo, position) -> {

                })
                .setUp();


    }

    /**
     * Same empty state as initEmptyView but with a no-recommendations message and no Snackbar.
     * Only recycle is hidden; recycle1 and recycle2 keep their content.
     */
    private void noNumber() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("暂无推荐");
        } catch (Exception e) {
        }

    }

    /**
     * The try lets a late callback arrive without throwing out of the network code.
     */
    private void initEmptyView() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("数据加载失败," + "请重新加载或者检查网络是否链接");
            // The Snackbar is anchored to recycle, which was hidden just above.
            SnackbarUtils.with(recycle)
                    .setMessage("数据加载失败," + "请重新加载或者检查网络是否链接")
                    .show();
        } catch (Exception e) {
        }
    }

    /**
     * Undoes the visibility changes made by noNumber and initEmptyView, but only for the main
     * list.
     */
    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    private void finishTash2() {
        recycle2.setAdapter(venue2Adapter);
        // notifyDataSetChanged runs after setAdapter, so the RecyclerView redraws from the new
        // adapter's data.
        venue2Adapter.notifyDataSetChanged();
    }

    private void finishTash1() {
        recycle1.setAdapter(recommendAdapter);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    protected void finishTask() {
        recycle.setAdapter(venue1Adapter);
        hideEmptyView();
        swipeRefreshLayout.setRefreshing(false);
        venue1Adapter.notifyDataSetChanged();
    }

    /**
     * Builds one banner page per article item, numbered from 1, with the image URL formed from a
     * fixed host plus the item's AContent. It sets up apbBanner directly, and its result is always
     * null.
     */
    private View getHeaderView(V_ArticleEntity entity) {
        List<AdPageInfo> list = new ArrayList<>();
        for (int i = 0; i < entity.getItem().size(); i++) {
            list.add(
                    new AdPageInfo(
                            entity.getItem().get(i).getContentName(),
                            "http://www.demo-site.example" + entity.getItem().get(i).getAContent(),
                            "链接1",
                            i + 1,
                            entity.getItem().get(i).getID(),
                            "vcourse"
                    )
            );
        }
        apbBanner.setInfoList(list)
                //设置指示器类型
                .setIndicatorType(AdPlayBanner.IndicatorType.POINT_INDICATOR)
                .setOnPageClickListener((pageInfo, position) -> {

                })
                .setUp();
        return null;
    }

    /**
     * Flattens every item of every group, in order, into one section list, and overwrites the
     * label with each group's name in turn. For example, groups A (2 items) and B (3 items) give 5
     * sections, and the label ends as B's name. An empty groups list gives an empty list and
     * leaves the label unchanged.
     */
    public static List<VenuesSection> getSampleData(TextView view, List<VHotRecomdEntity> groups) {
        List<VenuesSection> list = new ArrayList<>();
        for (VHotRecomdEntity vHotRecomdEntity : groups) {
            view.setText(vHotRecomdEntity.getName());
            for (VcourseEntity datum : vHotRecomdEntity.getItem()) {
                list.add(new VenuesSection(datum));
            }
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatService.onPageEnd(getActivity(), "场馆");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner on pause, since only the HotId=2 success path or an error path would
        // stop it otherwise.
        swipeRefreshLayout.setRefreshing(false);
    }

}
