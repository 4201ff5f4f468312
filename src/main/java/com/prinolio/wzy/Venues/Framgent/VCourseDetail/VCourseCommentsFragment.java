/*
 * Loads the comments for one course id and shows them in a list, with separate error and empty
 * states. finishCreateView picks the endpoint and query key by type, then calls lazyLoad. Once the
 * fragment is visible, lazyLoad sets up the list and refresh layout, and the posted runnable
 * starts the spinner and the first loadData. Each load replaces the adapter: success goes to
 * finishTask, error goes to initEmptyView, and nonum goes to noNumber.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Adapter.VCommentInfoAdapter;
import com.prinolio.wzy.Venues.Entity.VCommentInfoEntity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;

/**
 * @des 评论
 */
public class VCourseCommentsFragment extends RxLazyFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Course id appended directly to the query string, with no encoding.
     */
    String Id;
    private int type;
    private String key;
    private String url;
    VCommentInfoAdapter vCommentInfoAdapter;

    public static VCourseCommentsFragment newInstance(String id, int type) {
        VCourseCommentsFragment fragment = new VCourseCommentsFragment();
        Bundle args = new Bundle();
        args.putString("VcourseEntity", id);
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Stored under the key "VcourseEntity", although the value is a plain id string.
        Id = getArguments().getString("VcourseEntity");
        type = getArguments().getInt("TYPE");
        // Type 1 with id 42 produces "/api/VComment?CourseId=42"; any other type produces
        // "/api/Comment?courseID=42".
        if (type == 1) {
            url = "VComment?";
            key = "CourseId=";
        } else {
            url = "Comment?";
            key = "courseID=";
        }
        isPrepared = true;
        // If the fragment is not visible yet, lazyLoad returns and isPrepared stays true, so a
        // later call can still do the setup.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        try {
            initRecyclerView();
            initRefreshLayout();
        } catch (Exception e) {
        }
        // Reset so that setup and the automatic first load happen only once per view.
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        swipeRefreshLayout.post(() -> {
            // Posted so the spinner is shown after layout, and the request starts in the same
            // step.
            swipeRefreshLayout.setRefreshing(true);loadData();
        });
    }

    @Override
    protected void loadData() {
        HttpUtil.getInstance().get(getActivity(), "/api/" + url + key + Id, null, new ICallback() {
            @Override
            public void success(String body) {
                // The body is parsed as a JSON array of comments; a new adapter is built from it
                // each time.
                ArrayList<VCommentInfoEntity> comments = GsonUtils.jsonToArrayList(body, VCommentInfoEntity.class);
                vCommentInfoAdapter = new VCommentInfoAdapter(R.layout.item_vcourse_comment, comments);
                finishTask();
            }

            @Override
            public void error(String e) {
                initEmptyView();
            }
         @Override
           public void nonum() {
               noNumber();
           }

        });
    }

    /**
     * No-comments state: hides the list and shows the empty view with a "no comments" text.
     */
    private void noNumber() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("暂无评论");
    }


    /**
     * Request-failure state: the same swap as the empty state, plus a snackbar over the list.
     */
    private void initEmptyView() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
        SnackbarUtils.with(recycle)
                .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                .show();

    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }


    @Override
    protected void finishTask() {
        // The new adapter is attached before the list is made visible and scrolled back to the
        // top.
        recycle.setAdapter(vCommentInfoAdapter);
        hideEmptyView();
        swipeRefreshLayout.setRefreshing(false);
        vCommentInfoAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the request parameters along with the view.
        type = 0;
        url = null;
        key = null;
        Id = null;
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so it does not keep running when the fragment leaves the foreground.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vcourse_comments;
    }
}
