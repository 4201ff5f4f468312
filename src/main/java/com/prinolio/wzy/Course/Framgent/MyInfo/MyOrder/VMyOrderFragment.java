/*
 * Lists the signed-in user's venue course orders and opens OrderDetailedActivity for a tapped
 * item. finishCreateView marks the view prepared, and lazyLoad proceeds only when it is both
 * prepared and visible. lazyLoad calls initRefreshLayout, which calls loadData, and then
 * initRecyclerView. loadData requests /api/VOrder for the user id stored in the "sp_wzy"
 * preferences. Its result leads to finishTask on success, initEmptyView on error, or noNumber when
 * there is nothing to show.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.prinolio.wzy.Course.Adapder.VMyOrderAdapter;
import com.prinolio.wzy.Course.Entity.MyOrderDetailInfoEntity;
import com.prinolio.wzy.Course.Entity.VOrderEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.text.DecimalFormat;
import java.util.List;

public class VMyOrderFragment extends RxLazyFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    LinearLayout swipeRefreshLayout;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;
    List<VOrderEntity> myOrderEntityList;
    VMyOrderAdapter myOrderAdapter;

    public static VMyOrderFragment newInstance() {
        VMyOrderFragment fragment = new VMyOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.fragment_vmy_order;
    }

    @Override
    public void finishCreateView(Bundle state) {
        StatService.onPageStart(getActivity(), "场馆课程订单");
        // The flag must be set before lazyLoad, or the guard there returns immediately.
        isPrepared = true;
        lazyLoad();
    }



    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initRefreshLayout();

        initRecyclerView();
        // Clearing the flag means a later lazyLoad does nothing until finishCreateView runs again,
        // so the request is not repeated on every visibility change.
        isPrepared = false;
    }

    @Override
    protected void loadData() {
        HttpUtil.getInstance().get(getActivity(), "/api/VOrder?UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String Json) {
                // The JSON is parsed twice. This list backs click lookups, and a separate list
                // backs the adapter. Positions line up only because both are parsed from the same
                // text.
                myOrderEntityList = GsonUtils.jsonToArrayList(Json, VOrderEntity.class);
                myOrderAdapter = new VMyOrderAdapter(R.layout.item_vmyorder, GsonUtils.jsonToArrayList(Json, VOrderEntity.class));
                myOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    VOrderEntity entity = myOrderEntityList.get(position);
                    MyOrderDetailInfoEntity detail = new MyOrderDetailInfoEntity();
                    detail.setImg(entity.getImg());
                    detail.setName(entity.getName());
                    // The order number goes into describe and the course number into orderNO.
                    // OrderDetailedActivity reads these two fields back under their swapped
                    // meanings.
                    detail.setDescribe(entity.getOrderNo());
                    detail.setID(entity.getID());
                    detail.setOrderNO(entity.getCourseNo());
                    detail.setOrderTime(entity.getPayTime());
                    detail.setPreferential("");
                    detail.setOrderstate(entity.isOrderState());
                    // Type 1 routes OrderDetailedActivity to VCommentActivity and to the short
                    // VCourseDetailActivity overload.
                    detail.setType(1);
                    detail.setComment(entity.isIsComment());
                    // Commenting is allowed exactly when the order is paid.
                    detail.setCanComment(entity.isOrderState());
                    // Always two decimals with at least one integer digit: 12.5 becomes "12.50"
                    // and 3 becomes "3.00".
                    detail.setPrice(new DecimalFormat("#####0.00").format(entity.getActuallyPrice()));
                    OrderDetailedActivity.runActivity(getContext(), detail);
                });
                // myOrderAdapter has just been assigned, so finishTask never sees it null on this
                // path.
                finishTask();
            }

            @Override
            public void error(String error) {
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
        // A one-column grid, which lays items out as a single vertical list.
        recycle.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 1));


    }

    @Override
    protected void initRefreshLayout() {

        loadData();
    }

    /**
     * Shared by the error path. It swaps the list for the empty view and also shows a Snackbar
     * saying loading failed and the network should be checked.
     */
    final void initEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
        SnackbarUtils.with(recycle).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();

    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }

    /**
     * Same swap as initEmptyView, but with a "nothing to show" message and no Snackbar.
     */
    final void noNumber() {
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }

    OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            SnackbarUtils.with(recycle).setMessage("继续滑动即可删除").show();

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            delete(pos);
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

        }
    };

    @Override
    protected void finishTask() {
        // The adapter is replaced on every successful load. Showing the list and scrolling to the
        // top resets any earlier scroll position.
        recycle.setAdapter(myOrderAdapter);
        hideEmptyView();
        myOrderAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);
    }


    public void delete(int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onPageStart call in finishCreateView, using the same page label.
        StatService.onPageEnd(getActivity(), "场馆课程订单");
    }


}
