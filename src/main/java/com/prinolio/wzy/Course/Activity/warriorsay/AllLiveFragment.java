/*
 * Shows live sessions in a two-column grid, loaded ten per page and appended to one shared list.
 * finishCreateView wires pull-to-refresh and an endless-scroll listener, then starts the first
 * load; both paths go through loadData, whose only guard against overlapping or exhausted loads is
 * the isrefresh flag. Each callback stops the spinner and switches between grid and empty view,
 * and a success passes the grown list to initRecyclerView.
 */
package com.prinolio.wzy.Course.Activity.warriorsay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.AllLiveEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;

public class AllLiveFragment extends RxLazyFragment {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    /**
     * One-based page number sent as pageIndex; the scroll listener moves it up and a failed
     * request moves it back.
     */
    int page = 1;
    /**
     * True while a request is in flight, and left true after a short page or a non-200 status, so
     * no further page is asked for until pull-to-refresh, an error or a no-data reply clears it.
     */
    boolean isrefresh = false;
    /**
     * Accumulates every loaded page; it is handed to FreedomAdapter and also read by position in
     * the span lookup.
     */
    ArrayList<FreedomBean> freedomBeanslist = new ArrayList<>();
    Unbinder unbinder;

    @Override
    public void finishCreateView(Bundle state) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    @Override
                                                    public void onRefresh() {
                                                        // All three are reset before loading. With isrefresh
                                                        // still set, loadData would return at once, and
                                                        // without the clear, page 1 would be appended after
                                                        // the old items. The list is told of the clear.
                                                        page = 1;
                                                        isrefresh = false;
                                                        freedomBeanslist.clear();
                                                        if (recy.getAdapter() != null) recy.getAdapter().notifyDataSetChanged();
                                                        loadData();
                                                    }
                                                }
        );
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager is a subclass of LinearLayoutManager, so the grid set up in
                // initRecyclerView passes this check.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //获取最后一个可见的itemPosition
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // 距离末尾不足4个item时加载下一页
                    if (lastItemPosition >= (itemCount - 4) && !isrefresh) {
                        // With 20 items, reaching position 16 or later lands here; the flag check
                        // keeps page from rising while a load is still running.
                        page++;
                        loadData();
                    }
                }
            }
        });
        loadData();
    }

    /**
     * Returns at once when isrefresh is set, only stopping the spinner; otherwise the flag is set
     * before the request so scroll events arriving meanwhile cannot start a second one.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (isrefresh) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        isrefresh = true;
        // The page and a fixed page size of 10 go in the query string; the same 10 is used on
        // success to judge whether more pages exist.
        HttpUtil.getInstance().get(getActivity(), "/api/Live/GetIslive?pageIndex=" + page + "&pageSize=10", null, new ICallback() {
            @Override
            public void success(String result) {
                AllLiveEntity allLiveEntity = GsonUtils.parseJSON(result, AllLiveEntity.class);
                if (allLiveEntity.getStatus() == 200) {
                    freedomBeanslist.addAll(allLiveEntity.getData());
                    finishTask();
                    // The list counts as exhausted when it holds fewer than page times 10 items:
                    // on page 2 with 17 items, 17 < 20 sets the flag and stops further loads,
                    // while 20 items clear it so the next scroll may load page 3.
                    isrefresh = freedomBeanslist.size() < page * 10;
                } else {
                    // A non-200 status only shows the server's message; the list is unchanged and
                    // isrefresh stays set, so scrolling loads nothing more until pull-to-refresh.
                    ToastUtils.showLong(allLiveEntity.getErrorMsg());
                }
                swipeRefreshLayout.setRefreshing(false);
                if (freedomBeanslist.size() > 0) {
                    hideEmptyView();
                } else {
                    noNumber();
                }
                // The first success sets up the layout manager and adapter; later ones refresh it.
                initRecyclerView();
            }

            @Override
            public void error(String result) {
                // Clearing the flag and taking back the page lets the next scroll or
                // pull-to-refresh retry the failed page.
                isrefresh = false;
                if (page > 1) page--;
                swipeRefreshLayout.setRefreshing(false);
                initEmptyView();
            }

            // The no-data reply clears the flag and shows the no-live view, but unlike error it
            // keeps the current page number.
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
        // Once an adapter exists, only a redraw is asked for and the existing layout manager is
        // kept.
        if (recy.getAdapter() != null) {
            recy.getAdapter().notifyDataSetChanged();
            return;
        }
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

    /**
     * Shows the empty view with the no-live text and hides the grid; any exception from the views
     * is caught and dropped.
     */
    private void noNumber() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recy.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("暂无直播");
        } catch (Exception e) {
        }
    }

    /**
     * Unlike noNumber, this also raises a toast and leaves the grid's visibility unchanged.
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
        return R.layout.fragment_alllive;
    }
}
