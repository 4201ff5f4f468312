/*
 * Builds a course catalogue list from the fragment arguments, shows it through a FreedomAdapter
 * and passes the same list and adapter to the host activity. finishCreateView reads the course,
 * type and intro HTML, picks a path by type and builds the list at once with initdata. lazyLoad,
 * run from onResume, only sets the layout manager and refresh listener, and it does so once per
 * preparation. Pull-to-refresh requests nothing and only stops the spinner. playcount, set through
 * setPlayCount before the list is built, picks the item marked as playing.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Adapder.CatalogAdapter;
import com.prinolio.wzy.Course.Entity.ClassDetailsEntity;
import com.prinolio.wzy.Course.Entity.ClassEntity;
import com.prinolio.wzy.Course.Entity.VCourseCateHeaderEntity;
import com.prinolio.wzy.Course.Entity.WebViewBean;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 目录
 */
public class VCourseCateFragment extends RxLazyFragment {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private int type;
    private String url;
    /**
     * Course data unpacked from the arguments; its cates give the chapters, and its name, collect
     * flag, price and VIP flag are copied into headers and section items.
     */
    VcourseEntity.DataBean vcourseEntity;
    private String introduce;
    /**
     * Index into freedomBeans, not into the chapters, so header rows count. With a first chapter
     * of 3 sections, index 3 is that chapter's first section. It only has an effect if set before
     * finishCreateView runs initdata.
     */
    int playcount;
    /**
     * Flat list of mixed rows that the adapter renders. The host receives this same list object,
     * so the clear in onDestroy also empties the list the host holds.
     */
    ArrayList<FreedomBean> freedomBeans = new ArrayList<>();
    /**
     * Taken from the host activity in onAttach; initdata calls it after every build.
     */
    private CallBackValue callBackValue;//用来获取数据的接口
    private CatalogAdapter catalogAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        vcourseEntity = null;
        url = null;
        introduce = null;
        callBackValue = null;
        catalogAdapter = null;
        freedomBeans.clear();
        freedomBeans = null;
        System.gc();
    }

    /**
     * Packs the course parcelable, the type flag and the intro HTML into arguments;
     * finishCreateView reads them back under the same keys.
     */
    public static VCourseCateFragment newInstance(VcourseEntity.DataBean vcourseEntity, int type, String introduce) {
        VCourseCateFragment fragment = new VCourseCateFragment();
        Bundle args = new Bundle();
        args.putParcelable("vclassid", vcourseEntity);
        args.putInt("TYPE", type);
        args.putString("VcourseEntityOverView", introduce);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // getArguments() is only filled when the fragment was made through newInstance.
        vcourseEntity = getArguments().getParcelable("vclassid");
        type = getArguments().getInt("TYPE");
        introduce = getArguments().getString("VcourseEntityOverView");
        // Type 1 selects the schedule path; any other value selects the catalogue path.
        if (type == 1) {
            url = "/api/VCourseSchedule?";
        } else {
            url = "/api/CourseCatatlogue?";
        }
        // Lets the next lazyLoad run its one-time setup. The list itself is built on the next
        // line, whether or not the fragment is visible.
        isPrepared = true;
        initdata(vcourseEntity.getCates());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the lazy setup on resume; after the first successful pass isPrepared is false, so
        // later resumes return at once.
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
        } catch (NullPointerException e) {
        }
        // Cleared after setup so the layout manager and refresh listener are installed only once.
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        // A one-column grid, which lays items out as a plain vertical list.
        recycle.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CallBackValue; otherwise this cast throws
        // ClassCastException.
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    protected void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // Posted so that it runs after layout and leaves the spinner off.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
    }

    @Override
    protected void loadData() {
        // There is nothing to reload, so a swipe only ends the refresh animation.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Rebuilds the list in this order: course header ("共N章"), intro WebViewBean, then for each
     * chapter a header ("共M节") followed by its sections. Two chapters with 3 and 2 sections give
     * 2+1+3+1+2 = 9 rows. An empty cates list adds no rows, yet the adapter is still set and the
     * callback still fires.
     */
    private void initdata(List<ClassDetailsEntity> classDetailsEntities) {
        freedomBeans.clear();
        //两层遍历:外层为章,内层为节
        for (int i = 0; i < classDetailsEntities.size(); i++) {
            if (i == 0) {
                // Added only on the first pass, so the course header and intro appear once, above
                // the first chapter.
                freedomBeans.add(new VCourseCateHeaderEntity(vcourseEntity.getCourseName(), "共"+classDetailsEntities.size()+"章", vcourseEntity.isCollect(), vcourseEntity.getCoursePriceX()));
                freedomBeans.add(new WebViewBean(introduce));
            }
            freedomBeans.add(new VCourseCateHeaderEntity(classDetailsEntities.get(i).getCateName(),
                    "共"+classDetailsEntities.get(i).getItem().size()+"节", vcourseEntity.isCollect(), vcourseEntity.getCoursePriceX()));
            //第二层遍历获取到相关的 标题 和 Content
            for (ClassEntity entity : classDetailsEntities.get(i).getItem()) {
                // Each section gets the course price and VIP-free flag, so one row can decide
                // pricing without its parent.
                entity.setCoursePrice(vcourseEntity.getCoursePriceX());
                entity.setCourseisVipFree(vcourseEntity.isIsVipFreeX());
                freedomBeans.add(entity);
            }
        }
        // If playcount points at a header or past the end, the cast or get throws, the exception
        // is swallowed and no row is marked.
        try {
            ((ClassEntity) freedomBeans.get(playcount)).setIsplaying(true);
        } catch (Exception e) {
        }
        // A new adapter is made on every build; the host gets this adapter and the list through
        // the callback right after it is attached.
        FreedomAdapter freedomAdapter = new FreedomAdapter(getActivity(), freedomBeans);
        recycle.setAdapter(freedomAdapter);
        //回调传递值
        callBackValue.SendMessageValue(freedomBeans, freedomAdapter);
    }

    /**
     * Failure state: stops the spinner, swaps the list for the error view and also shows a
     * snackbar anchored to the list.
     */
    private void initEmptyView() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            SnackbarUtils.with(recycle)
                    .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                    .show();
        } catch (Exception e) {
        }
    }

    /**
     * Empty-result state: the same swap as the failure case, but with a "nothing to show" text and
     * no snackbar.
     */
    private void noNumber() {
        try {
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
        }
        emptyLayout.setVisibility(View.VISIBLE);
        recycle.setVisibility(View.GONE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("没有显示内容");
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        recycle.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the list again; for type 1 it swaps in catalogAdapter, then stops the spinner and
     * scrolls to the top.
     */
    @Override
    protected void finishTask() {
        hideEmptyView();
        if (type == 1) {
            recycle.setAdapter(catalogAdapter);
            catalogAdapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setRefreshing(false);
        recycle.scrollToPosition(0);
    }


    /**
     * Fragment 向宿主 Activity 回传目录数据
     */
    public interface CallBackValue {
        /**
         * Receives the rows and the adapter that is showing them, so the host can change rows and
         * notify the same adapter.
         */
        void SendMessageValue(List<FreedomBean> freedomBeanList, FreedomAdapter freedomAdapter);
    }


    public void setPlayCount(int playcount) {
        this.playcount = playcount;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vcourse_cate;
    }

}
