/*
 * Lists news items fetched from /api/News/GetInfo in a RecyclerView inside a pull-to-refresh
 * layout, and shows an empty view instead when loading fails. onStart wires the refresh gesture to
 * loadData and posts one loadData call so the spinner shows while the first request runs. Each
 * request callback then either fills the list, shows the empty view or shows a toast. Statistics
 * page tracking starts in onStart and ends in onDestroy.
 */
package com.prinolio.wzy.Course.Activity.information;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Adapder.InformationAdapter;
import com.prinolio.wzy.Course.Entity.InformationEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;

public class InformationActivity extends RxBaseActivity {

    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.information_recy)
    RecyclerView informationRecy;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.information_swip)
    SwipeRefreshLayout informationSwip;

    /**
     * Checked in success to choose between telling an existing adapter to redraw and building a
     * new one; set to null in onDestroy.
     */
    private InformationAdapter informationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {



    }

    /**
     * Used on a request error: stops the spinner, hides the list behind the error image and also
     * shows a snackbar anchored to the list. Any exception thrown along the way is swallowed.
     */
    private void initEmptyView() {
        try {
            informationSwip.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            informationRecy.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("");
            SnackbarUtils.with(informationRecy).setMessage("").show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Used when the callback reports nonum; it matches the error case but shows no snackbar.
     */
    private void noNumber() {
        try {
            informationSwip.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            informationRecy.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "");

    }

    @Override
    public void loadData() {
        // Each callback decides what the screen shows: error and nonum show the empty view, and
        // success shows the list or a toast.
        HttpUtil.getInstance().get(this, "/api/News/GetInfo",null, new ICallback() {

            @Override
            public void error(String error) {
                initEmptyView();
            }

            @Override
            public void nonum() {
                noNumber();
            }

            @Override
            public void success(String result) {
                InformationEntity imformationEntity = GsonUtils.parseJSON(result, InformationEntity.class);

                // Only a status of 0 shows the data; any other status shows the server's message
                // in a toast and leaves the views as they were.
                if (imformationEntity.getStatus() == 0) {
                    emptyLayout.setVisibility(View.GONE);
                    informationRecy.setVisibility(View.VISIBLE);
                    // With the field set, the list is only told to redraw; the parsed entries are
                    // used only in the branch below.
                    if (informationAdapter != null) {
                        informationAdapter.notifyDataSetChanged();

                    } else {
                        // The entries are copied into a new list, and the new adapter built from
                        // it is held in a local variable, not in the field checked above.
                        ArrayList information = new ArrayList<>();
                        information.addAll(imformationEntity.getData());
                        FreedomAdapter informationAdapter = new FreedomAdapter(InformationActivity.this,information);
                        informationRecy.setAdapter(informationAdapter);

                    }
                } else {
                    ToastUtils.showShort(imformationEntity.getErrorMsg());
                }
            }
        });
        // Runs right after the request call returns, in addition to the spinner resets in the
        // empty-view methods.
        informationSwip.setRefreshing(false);
    }

    @Override
    public void finishTask() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        informationAdapter = null;
        System.gc();

        StatService.onPageEnd(this, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the spinner whenever the screen leaves the foreground.
        informationSwip.setRefreshing(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        StatService.onPageStart(this, "");

        informationSwip.setColorSchemeResources(R.color.colorPrimary);
        // Each pull-to-refresh gesture calls loadData again.
        informationSwip.setOnRefreshListener(this::loadData);

        // Posted to the view's queue, so the spinner turns on and the load runs after this setup
        // finishes. Since onStart runs each time the screen returns to view, a fresh load happens
        // on every return.
        informationSwip.post(() -> {
            informationSwip.setRefreshing(true);
            loadData();
        });
        // Set before the posted load above runs, so the list has a layout manager by the time an
        // adapter arrives.
        informationRecy.setLayoutManager(new LinearLayoutManager(this));

    }

}
