/*
 * Shows live teachers in a two-column grid from a single unpaged request, with pull-to-refresh to
 * reload. finishCreateView wires the refresh listener and starts the first load; loadData empties
 * the shared list, guards with isrefresh, and on success refills the list and hands it to
 * initRecyclerView, which builds a fresh grid and adapter each time. The error and no-data
 * callbacks clear the flag and show the empty view with different texts.
 */
package com.prinolio.wzy.Course.Activity.warriorsay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.AllTeacherEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;

public class AllTeacherFragment extends RxLazyFragment {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    int page = 1;
    /**
     * Set when a request starts and cleared only by error, no-data or pull-to-refresh, so after a
     * success nothing reloads until the user pulls down.
     */
    boolean isrefresh = false;
    ArrayList<FreedomBean> freedomBeanslist = new ArrayList<>();
    Unbinder unbinder;

    @Override
    public void finishCreateView(Bundle state) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    @Override
                                                    public void onRefresh() {
                                                        // Clearing the flag first is what lets loadData send
                                                        // a new request; without it the refresh would only
                                                        // stop the spinner.
                                                        isrefresh = false;
                                                        loadData();
                                                    }
                                                }
        );
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Emptied before the guard, so each successful response replaces the earlier data rather
        // than adding to it.
        freedomBeanslist.clear();
        if (isrefresh) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        isrefresh = true;
        // No page arguments are sent, so one response fills the whole list.
        HttpUtil.getInstance().get(getActivity(), "/api/Live/GetlivePeople", null, new ICallback() {
            @Override
            public void success(String result) {
                AllTeacherEntity allTeacherEntity = GsonUtils.parseJSON(result, AllTeacherEntity.class);
                if (allTeacherEntity.getStatus() == 200) {

                    freedomBeanslist.addAll(allTeacherEntity.getData());
                    finishTask();
                } else {
                    // A non-200 status shows the server's message and leaves the just-emptied list
                    // empty, which leads to the no-teacher view below.
                    ToastUtils.showLong(allTeacherEntity.getErrorMsg());
                }
                swipeRefreshLayout.setRefreshing(false);
                if (freedomBeanslist.size() > 0) {
                    hideEmptyView();
                } else {
                    noNumber();
                }
                initRecyclerView();
            }

            @Override
            public void error(String result) {
                isrefresh = false;
                swipeRefreshLayout.setRefreshing(false);
                initEmptyView();
            }

            @Override
            public void nonum() {
                isrefresh = false;
                swipeRefreshLayout.setRefreshing(false);
                noNumber();
            }
        });
    }


    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // A new layout manager and adapter are built on every success, replacing whatever the grid
        // had before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each bean picks how many of the two columns its item spans.
                return freedomBeanslist.get(position).getSpanSize(2);
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recy.setNestedScrollingEnabled(false);
        recy.setLayoutManager(gridLayoutManager);
        FreedomAdapter freedomAdapter = new FreedomAdapter(getActivity(), freedomBeanslist);
        recy.setAdapter(freedomAdapter);
    }

    private void noNumber() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recy.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("暂无直播讲师");
        } catch (Exception e) {
        }
    }

    /**
     * Unlike noNumber, this also shows a toast and leaves the grid's visibility unchanged.
     */
    private void initEmptyView() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            ToastUtils.showLong("数据加载失败,请重新加载或者检查网络是否链接");
        } catch (Exception e) {
        }
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recy.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_allteacher;
    }
}
