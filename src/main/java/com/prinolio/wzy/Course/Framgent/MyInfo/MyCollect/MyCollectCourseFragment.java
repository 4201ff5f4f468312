/*
 * Shows the signed-in user's collected video courses in a two-column grid and lets the user remove
 * one by swiping it sideways. On the first visible load, lazyLoad calls initRefreshLayout, which
 * fetches the collection. A successful response builds the adapter, and finishTask then wires
 * swipe handling and shows the list; an error or an empty result swaps in the empty view instead.
 * The entity list and adapter fields are shared by the fetch callback, the swipe listener and
 * delete, which looks up the removed entry's ID by position. Page start and end are reported to
 * StatService under the same label.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyCollect;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.prinolio.wzy.Course.Adapder.MyCollectAdapter;
import com.prinolio.wzy.Course.Entity.UserCollectEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.List;

public class MyCollectCourseFragment extends RxLazyFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;

    /**
     * Filled only by the fetch callback. delete and the item click read entries from it by adapter
     * position, so it is null until the first successful response.
     */
    List<UserCollectEntity> userCollectEntities;
    MyCollectAdapter myCollectAdapter;

    private ItemTouchHelper mItemTouchHelper;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;

    @Override
    public void finishCreateView(Bundle state) {
        StatService.onPageStart(getActivity(), "视频课程收藏");
        this.isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set. Clearing isPrepared afterwards means the fetch and grid setup
        // run at most once after each finishCreateView.
        if (!isPrepared || !isVisible) return;
        initRefreshLayout();
        initRecyclerView();
        isPrepared = false;
    }

    @Override
    protected void loadData() {
        // The user id comes from the "sp_wzy" preferences, with 0 as the default when none is
        // stored.
        HttpUtil.getInstance().get(getActivity(), "/api/UserCollect?userid=" + SPUtils.getInstance("sp_wzy").getInt("userid", 0),
                null, new ICallback() {
                    @Override
                    public void success(String result) {
                        userCollectEntities = GsonUtils.jsonToArrayList(result, UserCollectEntity.class);
                        // A new adapter is created on every successful load and is backed by the
                        // same list that the click and swipe handlers index into.
                        myCollectAdapter = new MyCollectAdapter(R.layout.item_collect, userCollectEntities);
                        myCollectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            // The second argument passed along with the collected entry's ID is
                            // always 0 here.
                            VCourseDetailActivity.runActivity(getContext(), userCollectEntities.get(position).getID(), 0);
                        });
                        // finishTask relies on myCollectAdapter having just been assigned, so this
                        // call must stay after the adapter is built.
                        finishTask();
                    }

                    @Override
                    public void error(String msg) {
                        initEmptyView();
                    }

                    @Override
                    public void nonum() {
                        // nonum is the callback's no-data case; it shows the "no content" state
                        // rather than the error state.
                        noNumber();
                    }
                });
    }

    /**
     * 初始化RecyclerView
     */
    @Override
    protected void initRecyclerView() {
        // Lays the collection out two items per row.
        recycle.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 2));
    }

    /**
     * Swipe callbacks from the adapter; only the start of a swipe and a completed swipe do
     * anything.
     */
    OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            SnackbarUtils.with(recycle)
                    .setMessage("继续滑动即可删除")
                    .show();
        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            // pos is the swiped row's position, which delete uses to pick the entry from
            // userCollectEntities.
            delete(pos);
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

        }
    };

    private void delete(int position) {
        // The course id and user id go both into the query string and, in the same order, into the
        // text passed to RetrofitHelper.getSign1, so the two strings must be changed together.
        HttpUtil.getInstance().post(getActivity(), "http://www.app-server.example/api/UserCollect?coureid="
                        + userCollectEntities.get(position).getID()
                        + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid"),
                null,
                RetrofitHelper.getSign1("coureid=" + userCollectEntities.get(position).getID() + "&userid="
                        + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
                    @Override
                    public void success(String result) {
                        // The result is reported only through a Snackbar; the nonum case below
                        // does nothing.
                        SnackbarUtils.with(recycle)
                                .setMessage("删除成功")
                                .show();
                    }

                    @Override
                    public void error(String msg) {
                        SnackbarUtils.with(recycle)
                                .setMessage("删除失败")
                                .show();
                    }

                    @Override
                    public void nonum() {

                    }
                });
    }

    @Override
    protected void initRefreshLayout() {
        // Starting a refresh here means fetching the whole collection again.
        loadData();
    }


    /**
     * 加载失败时显示空布局
     */
    final void initEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
        // Unlike noNumber, a failed load also shows a Snackbar with the same message.
        SnackbarUtils.with(recycle).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    final void noNumber() {
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }

    @Override
    protected void finishTask() {
        // The swipe callback wraps the adapter, so it must be built after the adapter exists and
        // before swiping is enabled.
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(myCollectAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(recycle);

        // START | END lets a row be swiped away in either horizontal direction.
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        myCollectAdapter.enableSwipeItem();
        myCollectAdapter.setOnItemSwipeListener(onItemSwipeListener);
        recycle.setAdapter(myCollectAdapter);
        // Switches back from any empty or error view shown by an earlier load.
        hideEmptyView();
        myCollectAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same page label as onPageStart in finishCreateView, so the two calls pair up.
        StatService.onPageEnd(getActivity(), "视频课程收藏");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_collect_course;
    }

}
