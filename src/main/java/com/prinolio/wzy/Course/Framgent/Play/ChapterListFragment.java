/*
 * Shows one course's chapter catalogue as an expandable list. newInstance puts the course id in
 * the arguments, and finishCreateView reads it back, marks the fragment prepared and calls
 * lazyLoad. lazyLoad sets up the list only once the fragment is both prepared and visible. The
 * refresh layout then calls loadData on first display and on every pull. A successful response is
 * parsed into catalogue entries with their children attached as sub-items, shared with PlayerAudio
 * and shown through finishTask. An empty result or a failed request swaps the list for the empty
 * layout instead.
 */
package com.prinolio.wzy.Course.Framgent.Play;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinolio.wzy.Course.Adapder.ExpandableItemAdapter;
import com.prinolio.wzy.Course.Entity.CourseCatatlogueEntity;
import com.prinolio.wzy.Course.Entity.twoCCEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ChapterListFragment extends RxLazyFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;

    ExpandableItemAdapter listClassAdapter;
    GridLayoutManager manager;

    int courseID;

    /**
     * The int is stored under the key "overview", and finishCreateView reads it back from that key
     * as courseID.
     */
    public static ChapterListFragment newInstance(int overview) {

        ChapterListFragment fragment = new ChapterListFragment();
        Bundle b = new Bundle();
        b.putInt("overview", overview);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Requires the fragment to have been built through newInstance, which is what sets the
        // arguments bundle read here.
        courseID = getArguments().getInt("overview");
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initRecyclerView() {
    }

    @Override
    protected void lazyLoad() {

        // Both inherited flags must be true, so whichever of view creation or becoming visible
        // comes last gets through. Clearing isPrepared afterwards keeps the setup to one run per
        // created view.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        initRefreshLayout();
        isPrepared = false;
    }

    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        // Posting defers the first load until the layout has run, so the spinner is shown and data
        // loads without the user pulling.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    @Override
    protected void loadData() {
        HttpUtil.getInstance().get(getActivity(), "/api/CourseCatatlogue?CourseId=" + courseID, null, new ICallback() {
            @Override
            public void success(String response) {
                List<CourseCatatlogueEntity> listCatalog = GsonUtils.jsonToArrayList(response, CourseCatatlogueEntity.class);

                // Emptiness is judged from the list's string form, where "[]" means the server
                // returned no entries.
                if (!listCatalog.toString().equals("[]") && !listCatalog.toString().equals("")) {
                    // A one-column grid lays the entries out as a plain vertical list; a new
                    // manager is built on every load.
                    manager = new GridLayoutManager(getContext(), 1);

                    ArrayList<MultiItemEntity> list = new ArrayList<>();
                    // Each entry's getItem children are copied into its sub-item list so the
                    // expandable adapter can show them under it. Entries are freshly parsed on
                    // every load, so children are not added twice on refresh.
                    for (CourseCatatlogueEntity item : listCatalog) {
                        for (twoCCEntity it : item.getItem()) {
                            item.addSubItem(it);

                        }
                        list.add(item);
                    }
                    // PlayerAudio gets the same list that is shown here, so it works from the
                    // catalogue currently on screen.
                    PlayerAudio.INSTANCE.courseCatatlogueEntities = list;
                    listClassAdapter = new ExpandableItemAdapter(list);
                    finishTask();
                } else {
                    noNumber();
                }

            }

            @Override
            public void error(String error) {
                // A failed request shows the error layout and a snackbar.
                initEmptyView();
            }

            @Override
            public void nonum() {
                noNumber();
            }
        });

    }

    private void initEmptyView() {
        // 显示空布局和错误布局,同时隐藏 recyclerView,与正常显示内容互斥
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);

        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");

        SnackbarUtils.with(recycle).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
    }

    /**
     * Uses the same layout swap as the error case but with a "no content" text and no snackbar.
     */
    private void noNumber() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void finishTask() {
        // The empty view is hidden and the adapter and manager are attached before expandAll, so
        // the expansion acts on the list now on screen.
        hideEmptyView();
        recycle.setAdapter(listClassAdapter);
        recycle.setLayoutManager(manager);
        listClassAdapter.expandAll(0, true);
        swipeRefreshLayout.setRefreshing(false);
        listClassAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_list_class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so it is not left spinning if the fragment pauses while a load is
        // still running.
        swipeRefreshLayout.setRefreshing(false);
    }

}
