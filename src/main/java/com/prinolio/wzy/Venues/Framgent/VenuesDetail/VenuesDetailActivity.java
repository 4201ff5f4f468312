/*
 * Shows one venue: a header with its image, name, address and phone, above the list of that
 * venue's courses fetched from the server. runActivity passes the venue as a Serializable extra.
 * initViews reads it before setting up the refresh layout, because the load it starts builds its
 * URL from the venue ID. A load runs once the refresh layout is first laid out, and again on each
 * pull. Success builds a fresh adapter with the header and gives it to the list; an error or an
 * empty result stops the spinner and shows the empty view. Tapping a course opens its detail
 * screen.
 */
package com.prinolio.wzy.Venues.Framgent.VenuesDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Venues.Adapter.VCourseListAdapter;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.List;

/**
 * Name: VenuesDetailActivity
 * Comment:场地详情内容
 */
public class VenuesDetailActivity extends RxBaseActivity {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    VenueDetailsEntity venueEntity;
    VCourseListAdapter vCourseListAdapter;

    public static void runActivity(Context context, VenueDetailsEntity venuesEntity) {
        Intent intent = new Intent(context, VenuesDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("VenuesEntity", venuesEntity);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before initRefreshLayout, whose posted load reads venueEntity.getID().
        venueEntity = (VenueDetailsEntity) getIntent().getSerializableExtra("VenuesEntity");
        initRefreshLayout();
        initRecyclerView();

    }

    @Override
    public void initRecyclerView() {
        // A span count of 1 lays the courses out as a single column.
        recycle.setLayoutManager(new GridLayoutManager(this, 1));

    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "课程列表");
    }

    @Override
    public void loadData() {

        // The query always asks for State=4 and filters by this venue's ID.
        HttpUtil.getInstance().get(this, "/api/VCourse?State=4&VenueId=" + venueEntity.getID(), null, new ICallback() {
            @Override
            public void success(String body) {

                List<VcourseEntity> list = GsonUtils.jsonToArrayList(body, VcourseEntity.class);
                vCourseListAdapter = new VCourseListAdapter(R.layout.item_myclass, list);
                // Opens the tapped course's detail screen, passing its ID and the value 1.
                vCourseListAdapter.setOnItemChildClickListener((adapter, view, position) -> VCourseDetailActivity.runActivity(VenuesDetailActivity.this, list.get(position).getID(), 1));
                finishTask();


            }

            @Override
            public void error(String info) {
                initEmptyView();
            }

            @Override
            public void nonum() {
                noNumber();
            }
        });

    }

    @Override
    public void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        // Posting defers the call until the layout has run, so the spinner can show; the first
        // load starts here.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    /**
     * Stops the spinner and shows the "nothing to show" state; the list is hidden.
     */
    final void noNumber() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }

    /**
     * Like noNumber, but with the load-failed text plus a Snackbar.
     */
    final void initEmptyView() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
        SnackbarUtils.with(recycle)
                .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                .show();
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishTask() {
        // The header is added to the adapter built by this load. Since every successful load makes
        // a new adapter, each adapter carries exactly one header.
        vCourseListAdapter.addHeaderView(getHeaderView());
        hideEmptyView();
        recycle.setAdapter(vCourseListAdapter);
        swipeRefreshLayout.setRefreshing(false);
        vCourseListAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);

    }

    /**
     * 获取头部布局，添加到RecyclerView中
     */
    private View getHeaderView() {
        // Inflating against the list's parent gives the header proper layout params; passing false
        // leaves it unattached so the adapter can add it.
        View headerView = getLayoutInflater().inflate(R.layout.top_venuesdetail, (ViewGroup) recycle.getParent(), false);
        ImageView ivImgBanner = headerView.findViewById(R.id.iv_imgBanner);
        TextView tv_title = headerView.findViewById(R.id.tv_title);
        TextView tv_address = headerView.findViewById(R.id.tv_address);
        TextView tv_phone = headerView.findViewById(R.id.tv_phone);
        GlideUtils.getInstance().initGlideImg(this, ivImgBanner, venueEntity.getImg());// 设置头部的场地图片
        // Concatenating with an empty string turns each value into a String; a null value appears
        // as the text "null".
        tv_title.setText(venueEntity.getName() + "");
        tv_address.setText(venueEntity.getAddress() + "");
        tv_phone.setText(venueEntity.getPhoneExplain() + "");
        return headerView;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the refresh spinner when the screen leaves the foreground.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_venues_detail;
    }


}
