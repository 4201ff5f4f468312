/*
 * Lists the courses of one category, or of every sub-category under a category, in a single-column
 * grid with pull-to-refresh. Each refresh clears the shared course list and calls loadData once
 * per id. Each successful response appends to that list and rebuilds the adapter over it, so
 * results from several sub-categories add up in one list. A failure shows an error view and a
 * Snackbar; an empty reply shows the empty view only if nothing has been collected yet.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolio.wzy.Course.Adapder.SearchClassAdapter;
import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.Course.Entity.CourseWhereEntity;
import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassListActivity extends RxBaseActivity {
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private static final String CLASSIFYINFO = "classify";
    int classifyInfo;//传递进来的课程id
    private final ArrayList<CourseEntity> courseEntities = new ArrayList<>();//已加载的课程列表
    SearchClassAdapter searchClassAdapter;
    private NavigationEntity entity;//如果存在二级标题

    public static void runActivity(Context context, int classify) {
        Intent intent = new Intent(context, ClassListActivity.class);
        intent.putExtra(CLASSIFYINFO, classify);
        context.startActivity(intent);
    }

    public static void runActivity(Context context, NavigationEntity entity) {//显示某一大类的二级课程导航
        Intent intent = new Intent(context, ClassListActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "课程分类列表");
        try {
            // With no such extra, getSerializableExtra returns null and unboxing it throws; the
            // empty catch swallows that and classifyInfo stays 0.
            classifyInfo = (Integer) getIntent().getSerializableExtra(CLASSIFYINFO);
        } catch (Exception e) {

        }
        try {
            entity = (NavigationEntity) getIntent().getSerializableExtra("entity");
        } catch (Exception e) {

        }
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
        //课程分类
        CourseWhereEntity whereEntity = new CourseWhereEntity();
        whereEntity.setNav2(classifyInfo);
        whereEntity.setCatalogueName("");
        whereEntity.setCourseName("");
        Map<String, String> headers = new HashMap<>();
        headers.put("Nav2", "" + classifyInfo);
        // The id is joined into the URL at call time, so when the refresh loop changes
        // classifyInfo between calls, each request still carries its own id.
        HttpUtil.getInstance().get(this, "/api/Course/GetCourseByWhere?Nav2=" + classifyInfo, null, new ICallback() {
            @Override
            public void success(String result) {
                // Appends rather than replaces, so responses for several sub-categories add up;
                // the list is cleared only at the start of a refresh.
                courseEntities.addAll(GsonUtils.jsonToArrayList(result, CourseEntity.class));
                // A new adapter is built over the same list on every success, and finishTask then
                // attaches it to the RecyclerView.
                searchClassAdapter = new SearchClassAdapter(R.layout.item_myclass, courseEntities);
                finishTask();
                searchClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        StatService.onEvent(ClassListActivity.this, "classlist", "课程列表", 1);
                        // Indexes into courseEntities directly, which matches the adapter because
                        // the adapter was built over this same list.
                        VCourseDetailActivity.runActivity(GApp.getApplication(), courseEntities.get(position).getID(), courseEntities.get(position).getOverView(), 0);
                    }
                });
            }

            @Override
            public void error(String string) {
                initEmptyView();
            }

            @Override
            public void nonum() {
                // With several sub-category requests, one empty reply must not hide courses that
                // another request already loaded, hence the check.
                if (courseEntities.isEmpty()) noNumber();
            }
        });
    }

    @Override
    public void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (courseEntities != null && courseEntities.size() > 0) {
                courseEntities.clear();
            }
            if (entity != null) {//有二级分类时逐个加载
                for (int i = 0; i < entity.ch.size(); i++) {
                    // classifyInfo is overwritten for each child, so after the loop it holds the
                    // last child's id.
                    classifyInfo = entity.ch.get(i).getID();
                    loadData();
                }
            } else {
                loadData();
            }
        });
        // Posted so the spinner shows and the first load starts once the view is attached; it
        // repeats the refresh listener's steps because setRefreshing(true) does not invoke that
        // listener.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            if (courseEntities != null && courseEntities.size() > 0) {
                courseEntities.clear();
            }
            if (entity != null) {//有二级分类时逐个加载
                for (int i = 0; i < entity.ch.size(); i++) {
                    classifyInfo = entity.ch.get(i).getID();
                    loadData();
                }
            } else {
                loadData();
            }
        });
    }

    /**
     * Shows the empty state for a reply with no courses; the image and text are set outside the
     * try, so they still run if the visibility changes throw.
     */
    private void noNumber() {
        try {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);//暂时没分类时候的图片的信息，使用的是错误信息
        emptyLayout.setEmptyText("没有显示内容");

    }

    /**
     * Runs on a failed request: stops the spinner, swaps the list for the error view and also
     * shows a Snackbar anchored on the list; any exception from the views is swallowed.
     */
    private void initEmptyView() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            SnackbarUtils.with(recycle).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
        } catch (Exception e) {
        }

    }


    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishTask() {
        // Attaching the adapter and then hiding the empty view undoes what noNumber or
        // initEmptyView did after an earlier load that failed or came back empty.
        recycle.setAdapter(searchClassAdapter);
        searchClassAdapter.notifyDataSetChanged();
        hideEmptyView();
        swipeRefreshLayout.setRefreshing(false);
        searchClassAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with StatService.onPageStart in initViews and uses the same page name.
        StatService.onPageEnd(this, "课程分类列表");
        HttpUtil.getInstance().cancelAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classlist;
    }
}
