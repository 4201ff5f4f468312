/*
 * Lists the comments on one course. The course entity travels serialized in the arguments, and the
 * fragment follows the same lazy pattern: setup runs once the fragment is both prepared and
 * visible. loadData asks the comment API on an IO thread and handles the result on the main
 * thread. An empty result shows the "no content" layout, and any other result gets a new adapter
 * through finishTask. Any error shows the error layout and a snackbar.
 */
package com.prinolio.wzy.Course.Framgent.Play;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Adapder.CommentInfoAdapter;
import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.widget.CustomEmptyView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseCommentsFragment extends RxLazyFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;

    CommentInfoAdapter commentInfoAdapter;
    CourseEntity course;

    public static CourseCommentsFragment newInstance(CourseEntity overview) {
        CourseCommentsFragment fragment = new CourseCommentsFragment();
        Bundle b = new Bundle();
        // putSerializable requires CourseEntity to be Serializable; finishCreateView reads it back
        // under the same key.
        b.putSerializable("VcourseEntity", overview);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The cast holds only when the arguments came from newInstance, which stores a
        // CourseEntity under this key.
        course = (CourseEntity) getArguments().getSerializable("VcourseEntity");
                isPrepared = true;
        lazyLoad();
    }


    @Override
    protected void lazyLoad() {
        // Runs setup once per created view, when the later of creation or visibility arrives;
        // isPrepared is cleared below to block repeats.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        initRefreshLayout();
        isPrepared = false;
    }


    @Override
    protected void initRecyclerView() {
        // The layout manager is set once here, so reloads only swap the adapter.
        recycle.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 1));
    }

    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        // Posting waits for layout so the spinner shows while the first load runs.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    @Override
    protected void loadData() {
        // The request runs on the IO scheduler and results are observed on the main thread,
        // because both callbacks change views.
        RetrofitHelper.postCommentAPI()
                .getComment(course.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            LogUtils.v(result.toString());
                            // An empty comment list prints as "[]", which routes to the no-content
                            // layout instead of an empty adapter.
                            if (result.toString().equals("[]")) {
                                noNumber();
                            } else {
                                // Each load builds a fresh adapter, which replaces the previous
                                // one when finishTask attaches it.
                                commentInfoAdapter = new CommentInfoAdapter(R.layout.item_course_comment, result);
                                finishTask();
                            }
                        }
                        , error -> initEmptyView());
    }


    /**
     * Same layout swap as the error case, with a different text and no snackbar.
     */
    private void noNumber() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);

        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }

    private void initEmptyView() {
        // 显示空布局和错误布局,同时隐藏 recyclerView,与正常显示内容互斥
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);

        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");


        SnackbarUtils.with(recycle)
                .setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void finishTask() {
        // The adapter is attached before the list is made visible, so the first frame shown
        // already holds the comments.
        recycle.setAdapter(commentInfoAdapter);
        hideEmptyView();

        swipeRefreshLayout.setRefreshing(false);

        commentInfoAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vcourse_comments;
    }

}
