/*
 * Fetches the courses that match a keyword and shows them either as a list or as an error view.
 * launch passes the keyword as an Intent extra. RxBaseActivity.onCreate binds the views, calls
 * initViews and then initToolBar, so the keyword is already read when the toolbar title uses it.
 * initViews starts the single request through loadData. The callback then switches the screen:
 * success fills the list and shows it through finishTask, while error and nonum show the empty
 * view with different text. Page statistics start in initViews and end in onDestroy under the same
 * page name.
 */
package com.prinolio.wzy.Course.Framgent.Search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.prinolio.wzy.Course.Adapder.SearchClassAdapter;
import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.HashMap;
import java.util.Map;

/**
 * Search results: the courses whose name holds the text typed in a tab's search box. Tapping one
 * opens its detail (SearchClassAdapter).
 */
public class SearchActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;

    /**
     * Extra key that both launch and initViews use, so the two must stay in step.
     */
    private static final String KEYWORD = "keyword";
    private String keyword;

    public static void launch(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(KEYWORD, keyword);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "搜索");
        // This has to run before initToolBar, which the base class calls after initViews, because
        // the title is this keyword. A missing extra leaves it null.
        keyword = getIntent().getStringExtra(KEYWORD);
        // The layout manager is set before the request goes out, so it is in place when the
        // success callback attaches the adapter.
        recycle.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, keyword);
    }

    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("CourseName", keyword);
        HttpUtil.getInstance().get(this, "/api/Course/GetCourseByWhere", params, new ICallback() {
            @Override
            public void success(String result) {
                // Each success builds a new adapter from the parsed JSON array, so a repeat load
                // replaces the list rather than adding to it.
                recycle.setAdapter(new SearchClassAdapter(R.layout.item_myclass, GsonUtils.jsonToArrayList(result, CourseEntity.class)));
                finishTask();
            }

            @Override
            public void error(String error) {
                showEmpty("数据加载失败,请重新加载或者检查网络是否链接");
            }

            @Override
            public void nonum() {
                showEmpty("没有找到相关课程");
            }
        });
    }

    @Override
    public void finishTask() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by both failure paths: the same error image, with the text chosen by the caller.
     */
    private void showEmpty(String text) {
        recycle.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the statistics page that initViews opened, using the same page name.
        StatService.onPageEnd(this, "搜索");
    }
}
