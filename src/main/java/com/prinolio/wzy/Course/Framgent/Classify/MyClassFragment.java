/*
 * Shows the signed-in user's own courses in a one-column list that reloads on swipe. When the view
 * is ready and visible, lazyLoad sets up the refresh layout and the list once, and the refresh
 * layout's posted callback starts the first loadData. loadData requests the course list for the
 * stored userid and ends in one of three states: the filled list (finishTask), a load-failure view
 * (initEmptyView), or a no-content view (noNumber). Becoming visible with no stored userid above
 * zero opens the login screen.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.MyClassEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;

public class MyClassFragment extends RxLazyFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;

    /**
     * The fragment is given an empty argument Bundle, so nothing depends on arguments.
     */
    public static MyClassFragment newInstance() {
        MyClassFragment fragment = new MyClassFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Setting isPrepared lets lazyLoad pass its guard now that the bound views exist.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 未登录时跳转到登录页
            if (SPUtils.getInstance("sp_wzy").getInt("userid") <= 0) {
                try {
                    LoginActivity.runActivity(getActivity());
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // shown before it was attached: setUserVisibleHint had no activity to open the login screen from
        if (getUserVisibleHint()) setUserVisibleHint(true);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set; if the fragment is not visible yet, setup waits for a later
        // lazyLoad call.
        if (!isPrepared || !isVisible) {
            return;
        }
        try {
            initRefreshLayout();
            initRecyclerView();
        } catch (Exception e) {
        }
        // Clearing the flag makes later lazyLoad calls return early, so the refresh listener and
        // the first load are set up once per created view.
        isPrepared = false;
    }

    @Override
    protected void loadData() {
        // This lookup defaults to 0, so a request with userid=0 still goes out when nothing is
        // stored.
        HttpUtil.getInstance().get(getActivity(), "/api/MyCourse?userid=" + SPUtils.getInstance("sp_wzy").getInt("userid", 0), null, new ICallback() {
            @Override
            public void success(String response) {
                // The reply can arrive after the fragment has left its activity or its views are
                // gone, so it returns without touching the UI.
                if (getActivity() == null || recycle == null) return;
                ArrayList<MyClassEntity> entitylist = GsonUtils.jsonToArrayList(response, MyClassEntity.class);
                ArrayList<FreedomBean> freedomBeanslist = new ArrayList<>();
                // MyClassEntity must be a FreedomBean subtype for this addAll to compile, so the
                // adapter takes the parsed entities directly.
                freedomBeanslist.addAll(entitylist);
                recycle.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 1));
                // Each successful load builds a new adapter, replacing the previous one instead of
                // updating it.
                recycle.setAdapter(new FreedomAdapter(getActivity(), freedomBeanslist));
                finishTask();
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

    @Override
    protected void initRecyclerView() {
        recycle.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 1));
    }


    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        // Each swipe calls loadData again with the same user id.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // Posting defers the spinner and first request until the layout has been attached.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    /**
     * Failure state: stops the spinner, swaps the list for the empty view with an error image and
     * text, and also shows the same message in a snackbar.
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

    /**
     * No-content state: the same swap as on failure but with a "nothing to show" text and no
     * snackbar.
     */
    private void noNumber() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("没有显示内容");
        } catch (Exception e) {
        }
    }

    /**
     * 任务完成
     */
    @Override
    protected void finishTask() {
        // The empty view is hidden first so the new list is visible before it is scrolled back to
        // the first item.
        hideEmptyView();
        swipeRefreshLayout.setRefreshing(false);
        recycle.scrollToPosition(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the indicator when paused so it is not left spinning.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_class;
    }
}
