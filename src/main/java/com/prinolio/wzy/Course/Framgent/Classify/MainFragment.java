/*
 * Shows the course home page: a pull-to-refresh list of recommended course sections with an image
 * banner above it. Loading starts in onStart once finishCreateView has marked the views prepared
 * and the page is visible. initRefreshLayout wires refresh to loadData and starts a first load.
 * loadData fetches the sections, initData flattens them into header and course items for a
 * six-column grid, finishTask shows the list and stops the spinner, and loadBanner then fills the
 * banner. Request failures and empty results show the error view; onPause stops any spinner, and
 * analytics page start and end are logged on view creation and destruction.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Entity.ArticleEntity;
import com.prinolio.wzy.Course.Entity.MainfragmentEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.TextBean;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.ryane.banner_lib.AdPageInfo;
import com.ryane.banner_lib.AdPlayBanner;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends RxLazyFragment {

    //首页轮播图
    @BindView(R.id.apb_banner)
    AdPlayBanner adPlayBanner;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static MainFragment newIntance() {
        return new MainFragment();
    }




    @Override
    public void finishCreateView(Bundle state) {
        //百度统计
        StatService.onPageStart(getActivity(),"课程");
        // Only marks readiness; the first load waits for onStart.
        isPrepared = true;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but lazyLoad proceeds only while isPrepared is set, so the refresh
        // wiring and first load happen once per finishCreateView.
        lazyLoad();

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // initRecyclerView does nothing here; the work is done by initRefreshLayout, and the list
        // itself is built in initData.
        try {
            initRecyclerView();
            initRefreshLayout();
        } catch (Exception e) {

        }
        isPrepared = false;
    }

    @Override
    protected void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reruns the same request as the first load.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        // Posting to the view's message queue runs the spinner and the first request after the
        // current call returns, so the indicator shows during the initial load.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    @Override
    protected void loadData() {
        HttpUtil.getInstance().get(getActivity(), "/api/Recommend", null, new ICallback() {
            @Override
            public void success(String json) {
                // Parses a JSON array of sections, each with a name and a list of courses.
                final ArrayList<MainfragmentEntity> mList= GsonUtils.jsonToArrayList(json,MainfragmentEntity.class);
                // initData reads sections 0 to 3 by index, so the response must hold at least four
                // sections.
                initData(mList);
                finishTask();

                // The banner is requested only after the list is built; its failure leaves the
                // list shown.
                loadBanner();
            }

            @Override
            public void error(String errorMsg) {
                // Failures and empty results are treated alike: the spinner stops and the
                // load-failure view replaces the list.
                initEmptyView();


            }
            @Override
            public void nonum() {
                initEmptyView();


            }

        });
    }

    private void initData(List<MainfragmentEntity> Mainfragmentlist) {
        // The same flat list feeds both the adapter and the span lookup, so their positions stay
        // aligned.
        final ArrayList<FreedomBean> freedomBeanslist = new ArrayList<>();
    // Each non-empty section adds a TextBean header with its name, followed by one item per
    // course; the section index picks the item type (hot, class, recommend, video). For example, a
    // first section with two courses yields three items. An empty section adds nothing, not even
    // its header.
    if (Mainfragmentlist.get(0).getCoursesall().size()>0) {
        freedomBeanslist.add(new TextBean(Mainfragmentlist.get(0).getName()));
        for (MainfragmentEntity.CoursesallEntity coursesallEntity : Mainfragmentlist.get(0).getCoursesall()) {
            freedomBeanslist.add(new MainfragmentEntity.HotEntity(coursesallEntity.getName(), coursesallEntity.getImg(), coursesallEntity.getCouId(),coursesallEntity.getPrice(),coursesallEntity.getOverView(),coursesallEntity.getIsVipFree()));
        }
    }
    if (Mainfragmentlist.get(1).getCoursesall().size()>0){
        freedomBeanslist.add(new TextBean(Mainfragmentlist.get(1).getName()));
        for (MainfragmentEntity.CoursesallEntity coursesallEntity : Mainfragmentlist.get(1).getCoursesall()) {
            freedomBeanslist.add(new MainfragmentEntity.ClassEntity(coursesallEntity.getName(), coursesallEntity.getImg(),coursesallEntity.getCouId(),coursesallEntity.getPrice(),coursesallEntity.getOverView(),coursesallEntity.getIsVipFree()));
        }
    }
    if (Mainfragmentlist.get(2).getCoursesall().size()>0) {
        freedomBeanslist.add(new TextBean(Mainfragmentlist.get(2).getName()));
        for (MainfragmentEntity.CoursesallEntity coursesallEntity : Mainfragmentlist.get(2).getCoursesall()) {
            // Sections 2 and 3 pass the price as a String, made by appending "".
            freedomBeanslist.add(new MainfragmentEntity.RecommendEntity(coursesallEntity.getName(), coursesallEntity.getImg(),coursesallEntity.getCouId(),coursesallEntity.getPrice()+"",coursesallEntity.getOverView(),coursesallEntity.getIsVipFree()));
        }
    }
    if (Mainfragmentlist.get(3).getCoursesall().size()>0) {
        freedomBeanslist.add(new TextBean(Mainfragmentlist.get(3).getName()));
        for (MainfragmentEntity.CoursesallEntity coursesallEntity : Mainfragmentlist.get(3).getCoursesall()) {
            freedomBeanslist.add(new MainfragmentEntity.VideoEntity(coursesallEntity.getName(), coursesallEntity.getImg(),coursesallEntity.getCouId(),coursesallEntity.getPrice()+"",coursesallEntity.getOverView(),coursesallEntity.getIsVipFree()));
        }
    }
        // Each item takes getSpanSize(6) of the six columns, so an item can fill a row or share it
        // with others.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                FreedomBean freedomBean = freedomBeanslist.get(position);
                return freedomBean.getSpanSize(6);
            }
        });
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        FreedomAdapter adapter = new FreedomAdapter(getActivity(),freedomBeanslist);
        mRecyclerView.setAdapter(adapter);
    }

    protected void loadBanner() {
        // The banner request's failure and empty callbacks do nothing, so the banner keeps its
        // current content.
        HttpUtil.getInstance().get(getActivity(), "/api/Article"+"?Artid=5", null, new ICallback() {
            @Override
            public void success(String json) {
                ArrayList<ArticleEntity> articleEntities= GsonUtils.jsonToArrayList(json,ArticleEntity.class);
               getHeaderView(articleEntities);
            }

            @Override
            public void error(String errorMsg) {
            }

            @Override
            public void nonum() {
            }
        });
    }

    /**
     * Shows the no-content state and stops the spinner; the try block guards the view calls.
     */
    private void noNumber() {
        try {
            mSwipeRefreshLayout.setRefreshing(false);
            mCustomEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
            mCustomEmptyView.setEmptyText("没有显示内容");
        } catch (Exception e) { }
    }
    private void initEmptyView() {
        try {
            mSwipeRefreshLayout.setRefreshing(false);
            mCustomEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
            mCustomEmptyView.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            SnackbarUtils.with(mRecyclerView)
                    .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                    .show();
        } catch (Exception e) { }
    }
    public void hideEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void finishTask() {
        hideEmptyView();
        mSwipeRefreshLayout.setRefreshing(false);

    }
    /**
     * Builds one banner page per article, passing its name, a link formed by a fixed prefix plus
     * its content path, its 1-based position and its ID. The method always returns null; only its
     * effect on adPlayBanner matters.
     */
    private View getHeaderView(List<ArticleEntity> bannerList) {
        List<AdPageInfo> list = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            list.add(new AdPageInfo(bannerList.get(i).getName(), "http://www.courses-host.example" + bannerList.get(i).getAContent(), "", i + 1,bannerList.get(i).getID(),"class"));
        }
        adPlayBanner.setInfoList(list)
                .setIndicatorType(AdPlayBanner.IndicatorType.POINT_INDICATOR)
                .setOnPageClickListener((pageInfo, position) -> {


                })
                .setUp();
        return null;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //百度统计
        StatService.onPageEnd(getActivity(),"课程");
        //本page MainPage划入结束
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so it does not keep running while the page is paused during a request.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initRecyclerView() {

    }

}
