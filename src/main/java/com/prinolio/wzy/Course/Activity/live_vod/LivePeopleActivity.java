/*
 * Shows one presenter from the "allteacher" extra and a paged list of that presenter's live
 * sessions, fetched by room id ten at a time. Pull-to-refresh resets to page 1, and scrolling near
 * the end requests the next page. isrefresh blocks loadData while a request is in flight and,
 * after a short page, stops further paging. Results accumulate in freedomBeans, the same list the
 * adapter reads; finishTask builds the two-column grid once and afterwards only notifies. Empty
 * and failure states show CustomEmptyView.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.AllTeacherEntity;
import com.prinolio.wzy.Course.Entity.LivePeopleEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.view.spannabletextview.SpannableFoldTextView;
import com.prinolio.wzy.widget.CircleImageView;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class LivePeopleActivity extends RxBaseActivity {


    @BindView(R.id.iv_live_people_img)
    CircleImageView ivLivePeopleImg;
    @BindView(R.id.tv_live_people_name)
    TextView tvLivePeopleName;
    @BindView(R.id.tv_live_people_classsize)
    TextView tvLivePeopleClasssize;
    @BindView(R.id.tv_live_people_dsc)
    SpannableFoldTextView tvLivePeopleDsc;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_live_people)
    RecyclerView rlLivePeople;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srefres_live_people)
    SwipeRefreshLayout srefresLivePeople;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    String roomid;
    /**
     * The adapter is given this same list, so appending or clearing it followed by a notify is all
     * that updates the grid.
     */
    ArrayList<FreedomBean> freedomBeans = new ArrayList<>();
    private AllTeacherEntity.DataBean dataBean;
    /**
     * True while a request is running or after a short page; while true, loadData only stops the
     * spinner.
     */
    private boolean isrefresh = false;
    /**
     * 1-based page index sent as pageIndex.
     */
    int page = 1;


    /**
     * Unlike noNumber, this leaves the list visible, so items already loaded stay on screen with
     * the failure view.
     */
    private void initEmptyView() {
        try {
            srefresLivePeople.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setEmptyImage(R.drawable.icon_content_fail);
            emptyLayout.setEmptyText("数据加载失败，请重新加载或者检查网络是否连接");
            ToastUtils.showLong("数据加载失败，请重新加载或者检查网络是否连接");
        } catch (Exception e) {

        }
    }

    /**
     * Used when there is no presenter or the first page comes back empty; it hides the list
     * entirely.
     */
    private void noNumber() {
        try {
            srefresLivePeople.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            rlLivePeople.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.icon_content_fail);
            emptyLayout.setEmptyText("暂无直播讲师");
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_people;
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "");

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        dataBean = (AllTeacherEntity.DataBean) getIntent().getSerializableExtra("allteacher");

        // 下拉刷新时从第一页重新加载
        srefresLivePeople.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The guard is cleared so a refresh still loads after paging had stopped, and the
                // adapter is notified after clearing so it drops the old items.
                page = 1;
                isrefresh = false;
                freedomBeans.clear();
                if (rlLivePeople.getAdapter() != null) rlLivePeople.getAdapter().notifyDataSetChanged();
                loadData();
            }
        });

        // 滑动到接近底部时加载下一页
        rlLivePeople.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so the grid built in finishTask
                // passes this check.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    int count = layoutManager.getItemCount();
                    // Fires when the last visible item is within four of the end; for example,
                    // with 10 items and item 6 visible, 6 >= 6 requests page 2.
                    if (last >= count - 4 && !isrefresh) {
                        page++;
                        loadData();
                    }
                }
            }
        });

        // Without a presenter, no request is made and the empty view is shown.
        if (dataBean != null) {

            GlideUtils.getInstance().initGlideImg(LivePeopleActivity.this, ivLivePeopleImg, dataBean.getThumb());
            tvLivePeopleName.setText(dataBean.getName());
            tvLivePeopleDsc.setText(dataBean.getBrief());
            loadData();
        } else {
            noNumber();
        }

    }

    @Override
    public void loadData() {
        // Stopping the spinner here keeps a pull-down from spinning forever while paging is
        // blocked.
        if (isrefresh) {
            srefresLivePeople.setRefreshing(false);
            return;
        }
        if (dataBean == null) {
            noNumber();
            return;
        }
        // Set before the request so scroll events during the call do not start another one.
        isrefresh = true;
        // The page size of 10 must match the 10 in the end-of-list check below.
        HttpUtil.getInstance().get(this, "/api/Live/GetLivelist?pageIndex=" + page + "&pageSize=10&roomid=" + dataBean.getRoomId(), null, new ICallback() {
            @Override
            public void success(String response) {
                LivePeopleEntity livePeopleEntity = GsonUtils.parseJSON(response, LivePeopleEntity.class);
                if (livePeopleEntity.getStatus() == 200) {
                    freedomBeans.addAll(livePeopleEntity.getData());
                    // The count includes earlier pages, so this is empty only when nothing has
                    // loaded at all.
                    if (freedomBeans.size() <= 0) {
                        noNumber();
                    } else {
                        // The grid is shown before the paging guard is updated. For example, page
                        // 2 bringing 7 new items gives 17 < 20, so paging stops; page 1 with 10
                        // items gives 10 < 10, which is false, so the next page stays allowed.
                        finishTask();
                        // 数据不足一整页说明已加载完，不再继续请求
                        isrefresh = freedomBeans.size() < page * 10;
                    }
                } else {
                    ToastUtils.showLong(livePeopleEntity.getErrorMsg());
                }
                // The spinner stops whatever the status is.
                srefresLivePeople.setRefreshing(false);
            }

            @Override
            public void nonum() {
                // Clearing the guard lets a later refresh or scroll try again.
                isrefresh = false;
                noNumber();
            }

            @Override
            public void error(String message) {
                // Rolling back the page keeps the failed page from being skipped; the first page
                // is never reduced below 1.
                isrefresh = false;
                // 失败的页下次滑动时重新请求
                if (page > 1) page--;
                initEmptyView();
            }
        });
    }

    @Override
    public void finishTask() {
        // Restores the list view in case an earlier empty or failure state hid it.
        hideEmptyView();
        // 已有列表时只刷新数据，保留滑动位置
        if (rlLivePeople.getAdapter() != null) {
            rlLivePeople.getAdapter().notifyDataSetChanged();
            return;
        }
        // Two columns, with each FreedomBean deciding its own span when given that total of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return freedomBeans.get(position).getSpanSize(2);
            }
        });
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rlLivePeople.setNestedScrollingEnabled(false);
        rlLivePeople.setLayoutManager(layoutManager);
        // Created once with the shared list; later loads only notify it.
        FreedomAdapter freedomAdapter = new FreedomAdapter(this, freedomBeans);
        rlLivePeople.setAdapter(freedomAdapter);
    }

    /**
     * Counterpart to noNumber and the failure view: hides the empty view and shows the list.
     */
    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        rlLivePeople.setVisibility(View.VISIBLE);
    }
}
