/*
 * Lists the courses of one second-level category, identified by the "Nav2" extra, and opens a
 * course's detail screen when a row child is clicked. initViews records the page start with Baidu
 * StatService, reads the id, and starts the first load through the refresh layout; onDestroy
 * records the page end under the same name. Each load requests the category's courses with State=4
 * and builds a new adapter from the reply. finishTask then attaches that adapter, unless the reply
 * switches the screen to the error or no-data empty view.
 */
package com.prinolio.wzy.Venues.Framgent.VenuesClassify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Adapter.VCourseListAdapter;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

public class VClassListActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rebuilt by each successful load; finishTask attaches whichever adapter is current.
     */
    VCourseListAdapter vCourseListAdapter;
    /**
     * Category id from the intent; 0 when the extra is absent.
     */
    int nav2Id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vclassify;
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context should be an activity.
     */
    public static void runActivity(Context context, int nav2Id) {
        Intent intent = new Intent(context, VClassListActivity.class);
        intent.putExtra("Nav2",nav2Id);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this,"场馆课程分类列表");
        nav2Id = getIntent().getIntExtra("Nav2", 0);
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void initRecyclerView() {
        recycle.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "课程列表");
    }

    @Override
    public void loadData() {
        // State=4 is sent as a fixed filter on every request.
        HttpUtil.getInstance().get(this, "/api/VCourse?Nav2=" + nav2Id+"&State=4", null, new ICallback() {
            @Override
            public void success(String json) {
                vCourseListAdapter = new VCourseListAdapter(R.layout.item_myclass, GsonUtils.jsonToArrayList(json, VcourseEntity.class));
                // Each click parses json again and takes the course at the clicked position; type
                // 1 is passed to the detail screen, as in VMyCourseFragment.
                vCourseListAdapter.setOnItemChildClickListener((adapter, view, position) ->
                        VCourseDetailActivity.runActivity(GApp.getApplication(), GsonUtils.jsonToArrayList(json, VcourseEntity.class).get(position).getID(),1));

                finishTask();
            }

            @Override
            public void error(String message) {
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
        // Posted so the spinner and the first load begin once the view is attached.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    /**
     * No-data state: hides the list behind the empty view, without a snackbar.
     */
    private void noNumber() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }
    /**
     * Error state: the same layout change as noNumber with a failure text, plus a snackbar
     * anchored on the list.
     */
    private void initEmptyView() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
        SnackbarUtils.with(recycle).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    /**
     * Must follow a successful load, since vCourseListAdapter is null before the first one.
     * Setting the adapter here replaces whatever list an earlier load showed.
     */
    @Override
    public void finishTask() {
        hideEmptyView();
        recycle.setAdapter(vCourseListAdapter);
        swipeRefreshLayout.setRefreshing(false);
        vCourseListAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);

    }

    /**
     * Pairs with onPageStart in initViews and uses the same page name.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatService.onPageEnd(this,"场馆课程分类列表");
    }

    /**
     * Stops the spinner if the screen is left while a load is still pending.
     */
    @Override
    protected void onPause() {
        super.onPause();
        swipeRefreshLayout.setRefreshing(false);

    }
}
