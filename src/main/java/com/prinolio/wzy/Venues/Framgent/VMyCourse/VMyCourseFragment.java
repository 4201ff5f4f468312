/*
 * Shows the logged-in user's venue courses in a one-column list with pull-to-refresh, and opens a
 * course's detail screen when a row child is clicked. Loading is lazy: finishCreateView marks the
 * fragment prepared, and lazyLoad sets up the refresh layout and list only once the fragment is
 * both prepared and visible. It then clears isPrepared, so setup runs once per created view. Each
 * load fetches the list for the stored user id and builds a new adapter. On success it ends in
 * finishTask; an error reply or a no-data reply each switches to an empty-view state.
 */
package com.prinolio.wzy.Venues.Framgent.VMyCourse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Adapter.VMyClassAdapter;
import com.prinolio.wzy.Venues.Entity.VMyCourseEntity;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.List;

public class VMyCourseFragment extends RxLazyFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    /**
     * Replaced on every successful load; click positions index into vMycourseEntities, which holds
     * the same reply.
     */
    VMyClassAdapter myClassAdapter;
    List<VMyCourseEntity> vMycourseEntities;

    /**
     * The arguments bundle is empty; the fragment takes no input state.
     */
    public static VMyCourseFragment newInstance() {
        Bundle args = new Bundle();
        VMyCourseFragment fragment = new VMyCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vmy_course;
    }

    @Override
    public void finishCreateView(Bundle save) {
        // lazyLoad still returns early unless isVisible is also set.
        isPrepared = true;
        lazyLoad();
    }

    // Opens the login screen when the page becomes visible without a logged-in user
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A stored id of zero or less counts as logged out.
            int userId = SPUtils.getInstance("sp_wzy").getInt("userid");
            if (userId <= 0) {
                // Any exception from starting the login screen is ignored, so the visibility
                // change itself never fails.
                try {
                    LoginActivity.runActivity(getActivity());
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags are needed: the view must exist and the page must be on screen.
        if (!isPrepared || !isVisible) {
            return;
        }
        try {
            initRefreshLayout();
            initRecyclerView();
        } catch (Exception e) {

        }
        // Cleared after setup so later visibility changes do not add another listener or start
        // another load.
        isPrepared = false;
    }


    @Override
    protected void loadData() {

        // The user id defaults to 0 when none is stored, so the request still goes out with
        // UserID=0.
        HttpUtil.getInstance().get(getActivity(), "/api/VUserCourse?UserID=" + SPUtils.getInstance("sp_wzy").getInt("userid", 0), null, new ICallback() {
            @Override
            public void success(final String json) {
                // The reply is parsed twice: this copy serves click lookups, and the adapter
                // receives its own list.
                vMycourseEntities=GsonUtils.jsonToArrayList(json,VMyCourseEntity.class);
                myClassAdapter = new VMyClassAdapter(R.layout.item_vmyclass, GsonUtils.jsonToArrayList(json, VMyCourseEntity.class));
                recycle.setAdapter(myClassAdapter);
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
    protected void initRecyclerView() {
        recycle.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 1));
    }


    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        // A pull gesture calls loadData directly; the widget shows its own spinner.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // Posted to the view's queue, so the spinner and the first load start once the view is
        // attached.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    /**
     * Error state: stops the spinner, hides the list behind the empty view and also shows a
     * snackbar. Any exception while updating the views is ignored.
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
     * No-data state: the same layout change as the error state, with different text and no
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
     * Runs only after a successful reply, once myClassAdapter and vMycourseEntities both hold new
     * data; before the first success the adapter is null.
     */
    @Override
    protected void finishTask() {

        // The listener is set again on each load's new adapter. These are venue courses (type 1).
        myClassAdapter.setOnItemChildClickListener((adapter, view, position) ->
                VCourseDetailActivity.runActivity(GApp.getApplication(),vMycourseEntities.get(position).getID(),1));
        hideEmptyView();
        swipeRefreshLayout.setRefreshing(false);
        myClassAdapter.notifyDataSetChanged();
        // Returns to the top, so a refresh shows the list from its first row.
        recycle.scrollToPosition(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner if the page is left while a load is still pending.
        swipeRefreshLayout.setRefreshing(false);
    }
}
