/*
 * Lists the signed-in user's live courses in a two-column grid. runActivity opens it only when a
 * userid above zero is stored, and otherwise opens login. loadData runs on every onResume and on
 * each swipe: it clears freedomBeanslist, requests the user's live orders, and on status 200 with
 * data refills that list and builds a new grid. Empty data, another status, or nonum ends in the
 * no-content view; a request error ends in the failure message.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.LiveEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;

public class LiveClassActivity extends RxBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.live_class_recy)
    RecyclerView liveClassRecy;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared by loadData, each new adapter and the span lookup, so its contents decide both the
     * items shown and each item's width.
     */
    ArrayList<FreedomBean> freedomBeanslist = new ArrayList<>();

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public static void runActivity(Context mContext) {
        // A missing or non-positive userid goes to login; only that intent carries NEW_TASK.
        if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            mContext.startActivity(new Intent(mContext, LiveClassActivity.class));
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class;
    }

    @Override
    public void initViews(Bundle state) {
        // A swipe reloads through the same path as onResume.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched each time the screen comes to the front, including the first time it
        // is shown.
        loadData();
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "我的直播课程");
    }

    @Override
    public void loadData() {
        swipeRefreshLayout.setRefreshing(true);
        //清空集合
        freedomBeanslist.clear();
        // Notifying after the clear keeps an existing adapter from referring to positions that are
        // gone while the request is in flight.
        if (liveClassRecy.getAdapter() != null) liveClassRecy.getAdapter().notifyDataSetChanged();

        HttpUtil.getInstance().get(this, "/api/Live/GetOrderlive?UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String response) {
                //网络请求数据
                LiveEntity liveEntity = GsonUtils.parseJSON(response, LiveEntity.class);
                // The status is checked before the data; any status other than 200 shows the
                // server's error message.
                if (liveEntity.getStatus() == 200) {
                    //没数据
                    if (liveEntity.getData() == null || liveEntity.getData().size() <= 0) {
                        noNumber();
                        return;
                    }
                    // The list was cleared at the start of loadData, so this replaces the items
                    // rather than adding to them.
                    freedomBeanslist.addAll(liveEntity.getData());
                    initRecy();
                    hideEmptyView();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showLong(liveEntity.getErrorMsg());
                    noNumber();
                }
            }

            @Override
            public void error(String msg) {
                initEmptyView();
            }

            @Override
            public void nonum() {
                noNumber();
            }
        });
    }


    /**
     * 创建recycle
     * */
    private void initRecy(){
        // Two spans per row: an item whose getSpanSize(2) returns 2 fills a row, and one that
        // returns 1 takes half.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return freedomBeanslist.get(position).getSpanSize(2);
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is off on the list.
        liveClassRecy.setNestedScrollingEnabled(false);
        liveClassRecy.setLayoutManager(gridLayoutManager);
        FreedomAdapter adapter = new FreedomAdapter(this, freedomBeanslist);
        liveClassRecy.setAdapter(adapter);
    }


    @Override
    public void finishTask() {

    }


    /**
     * Failure: stops the spinner, puts the error image and text on the empty view without changing
     * its visibility, leaves the list shown, and toasts the message.
     */
    private void initEmptyView() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            liveClassRecy.setVisibility(View.VISIBLE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            ToastUtils.showLong("数据加载失败,请重新加载或者检查网络是否链接");
        } catch (Exception e) {

        }

    }

    /**
     * No-content state: hides the list and shows the empty view with a "no live courses" text.
     */
    private void noNumber() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            liveClassRecy.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("没有直播课程");
        } catch (Exception e) {
        }
    }

    /**
     * Stops the spinner and shows the list, hiding the empty view.
     */
    public void hideEmptyView() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.GONE);
        liveClassRecy.setVisibility(View.VISIBLE);
    }
}
