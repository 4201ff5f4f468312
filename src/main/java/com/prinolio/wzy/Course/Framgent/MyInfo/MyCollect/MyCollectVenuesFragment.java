/*
 * Replaces the parent's data loading with the venue collection request. loadData fetches the list
 * and builds the adapter in the success callback, then finishTask wires swipe handling and shows
 * the list. A swipe sends the uncollect request for that row's course id and reports the outcome
 * in a snackbar; the list is not fetched again afterwards. The recycle view and the empty-state
 * helpers come from the parent class.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyCollect;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.prinolio.wzy.Course.Adapder.MyCollectVenuesAdapter;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

import java.util.List;

/**
 * Lists the user's collected venue courses, as MyCollectCourseFragment does the video courses.
 * Swiping an item sideways uncollects it.
 */
public class MyCollectVenuesFragment extends MyCollectCourseFragment {

    /**
     * Set only in the success callback; the swipe and click handlers index into it by position.
     */
    List<VcourseEntity> vcourseEntities;
    MyCollectVenuesAdapter venuesAdapter;

    @Override
    protected void loadData() {
        // With no stored userid the query carries userid=0.
        HttpUtil.getInstance().get(getActivity(), "/api/VCollect?userid=" + SPUtils.getInstance("sp_wzy").getInt("userid", 0),
                null, new ICallback() {
                    @Override
                    public void success(String result) {
                        vcourseEntities = GsonUtils.jsonToArrayList(result, VcourseEntity.class);
                        venuesAdapter = new MyCollectVenuesAdapter(R.layout.item_collect, vcourseEntities);
                        // Row position maps straight to the list index, so the opened course is
                        // the entry at that position in the fetched list.
                        venuesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            VCourseDetailActivity.runActivity(getContext(), vcourseEntities.get(position).getID(), 1);
                        });
                        // Runs only after venuesAdapter exists, because finishTask dereferences
                        // it.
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

    private final OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            SnackbarUtils.with(recycle).setMessage("继续滑动即可删除").show();
        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            // The course id is read from the fetched list at the swiped position.
            delete(vcourseEntities.get(pos).getID());
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        }
    };

    /** The same request collects and uncollects; the course is collected, so it is uncollected. */
    private void delete(int courseId) {
        // The same string is both the URL query and the input to getSign1, so the two must stay
        // byte-for-byte equal. For example, course 12 and user 34 give courseId=12&userId=34.
        String params = "courseId=" + courseId + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid");
        HttpUtil.getInstance().post(getActivity(), "http://www.app-server.example/api/VCollect?" + params, null,
                RetrofitHelper.getSign1(params), new ICallback() {
                    @Override
                    public void success(String result) {
                        SnackbarUtils.with(recycle).setMessage("删除成功").show();
                    }

                    @Override
                    public void error(String msg) {
                        SnackbarUtils.with(recycle).setMessage("删除失败").show();
                    }

                    // A nonum answer shows nothing.
                    @Override
                    public void nonum() {
                    }
                });
    }

    @Override
    protected void finishTask() {
        // Each call builds a new callback and ItemTouchHelper, tied to the current adapter.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(venuesAdapter);
        new ItemTouchHelper(callback).attachToRecyclerView(recycle);
        // START | END lets a row be swiped away in either horizontal direction.
        callback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        venuesAdapter.enableSwipeItem();
        venuesAdapter.setOnItemSwipeListener(swipeListener);
        recycle.setAdapter(venuesAdapter);
        hideEmptyView();
        venuesAdapter.notifyDataSetChanged();
    }
}
