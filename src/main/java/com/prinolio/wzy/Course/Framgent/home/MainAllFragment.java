/*
 * Shows the home screen: a toolbar with a search box and a map button, an ad banner, and a
 * two-column list built from one home request. Setup is split in two: finishCreateView marks the
 * view prepared, and lazyLoad, called from onStart, wires the refresh layout only while prepared
 * and visible, then clears the flag. Each refresh clears the shared freedomBeanslist, requests
 * home data, rebuilds the list section by section, and separately loads the banner articles. The
 * success path ends in finishTask to show the content, while the failure and empty callbacks
 * switch to the empty view with different messages.
 */
package com.prinolio.wzy.Course.Framgent.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.HomeActivity;
import com.prinolio.wzy.Course.Entity.ArticleEntity;
import com.prinolio.wzy.Course.Entity.HomeEntity;
import com.prinolio.wzy.Course.Entity.LiveEntity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.Course.Framgent.Search.SearchActivity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VMap.CloudSearchActivity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.freedom.BaseRecyclerView;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.FreedomCallback;
import com.prinolio.wzy.freedom.ImageBean;
import com.prinolio.wzy.freedom.TextBean;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.utils.DialogUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.ryane.banner_lib.AdPageInfo;
import com.ryane.banner_lib.AdPlayBanner;

import java.util.ArrayList;
import java.util.List;

public class MainAllFragment extends RxLazyFragment implements FreedomCallback {
    @BindView(R.id.apb_banner)
    AdPlayBanner adPlayBanner;
    @BindView(R.id.empty_layout)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    @BindView(R.id.recycle_information)
    BaseRecyclerView recycleInformation;
    @BindView(R.id.mainall_ll_information)
    LinearLayout mainallLlInformation;

    /**
     * Banner pages, reused across loads: getHeaderView clears and refills this list rather than
     * replacing it.
     */
    private ArrayList<AdPageInfo> mPageInfos;
    /**
     * Set by getClassification's success callback with the whole parsed navigation list.
     */
    private List<NavigationEntity> navigationEntities;
    /**
     * The single list behind the adapter: getData clears and refills it, loadLive appends to it,
     * and initRecy hands this same object to both the adapter and the span lookup.
     */
    ArrayList<FreedomBean> freedomBeanslist = new ArrayList<>();

    public static MainAllFragment newIntance() {
        return new MainAllFragment();
    }

    @Override
    public void finishCreateView(Bundle state) {
        //百度统计
        StatService.onPageStart(getActivity(), "首页");
        initToolBar();
        // lazyLoad returns early until this flag is true.
        isPrepared = true;
    }

    private void initToolBar() {
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        toolbar.setTitle(getResources().getString(R.string.app_name));

        ((HomeActivity) getActivity()).setSupportActionBar(toolbar);
    }




    @Override
    protected void lazyLoad() {
        // Proceeds only when the view is ready and the fragment is visible; isVisible is inherited
        // from the base class.
        if (!isPrepared || !isVisible) {
            return;
        }
        //初始化列表
        initRecyclerView();
        //初始化进度控件
        initRefreshLayout();
        // Clearing the flag makes later onStart calls return early, so the listeners and the first
        // load are not set up twice until finishCreateView runs again.
        isPrepared = false;
    }

    @Override
    protected void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reloads everything through loadData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
        // Posting to the layout starts the spinner and the first load after the view is attached,
        // instead of inside lazyLoad directly.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    @Override
    protected void loadData() {
        getData();
    }


    private void showDialog() {
        new DialogUtils.Builder(getActivity())
                .setIconString(getActivity(), "")
                .create()
                .show();
    }

    private void getData() {
        freedomBeanslist.clear();
        // Emptying the list and notifying the existing adapter first removes stale rows while the
        // request is in flight; on the first load there is no adapter yet, so the notify is
        // skipped.
        if (recycleInformation.getAdapter() != null) recycleInformation.getAdapter().notifyDataSetChanged();
        HttpUtil.getInstance().get(getActivity(), "/api/Home?", null, new ICallback() {
            @Override
            public void success(String res) {
                // The active, news and course parts are read without null checks, so the response
                // must contain them.
                HomeEntity homeEntity = GsonUtils.parseJSON(res, HomeEntity.class);
                HomeEntity.DataBean homedate = homeEntity.getData();
                // Rows are added in display order: image row, news header and items, course header
                // and items, then an optional third section.
                freedomBeanslist.add(new ImageBean(homedate.getActive().getHref(), homedate.getActive().getIsShow(), homedate.getActive().getLink()));
                freedomBeanslist.add(new TextBean("热门资讯"));
                freedomBeanslist.addAll(homedate.getNewsBean().getNewsContentBeans());
                freedomBeanslist.add(new TextBean(homedate.getCourseBEan().getName()));
                freedomBeanslist.addAll(homedate.getCourseBEan().getCourses());
                // That section and its header are added only when its list is non-null and
                // non-empty.
                if (homedate.getWuZhe() != null && homedate.getWuZhe().size() > 0) {
                    freedomBeanslist.add(new TextBean("武者说"));
                    freedomBeanslist.addAll(homedate.getWuZhe());
                }

                // The banner request runs on its own; its result does not change the list or the
                // empty view.
                loadBanner();
                // A new layout manager and adapter are built on every successful load.
                initRecy(freedomBeanslist);
                finishTask();

            }

            @Override
            public void error(String des) {
                // A failed request shows the empty view with a retry message and a snackbar.
                initEmptyView();
            }

            @Override
            public void nonum() {
                // The no-content path uses the variant that also hides the list.
                noNumber();
            }
        });

    }

    /**
     * Appends a live section to the shared list and rebuilds the adapter, and separately looks up
     * whether the stored user is a VIP.
     */
    private void loadLive() {
        HttpUtil.getInstance().get(getActivity(), "/api/Live/GetLivelist?pageIndex=1&pageSize=10", null, new ICallback() {
            @Override
            public void success(String res) {
                LiveEntity liveEntity = GsonUtils.parseJSON(res, LiveEntity.class);
                // Only status 200 adds rows; any other status toasts the server's message and
                // leaves the list as it is.
                if (liveEntity.getStatus() == 200) {
                    freedomBeanslist.add(new TextBean("武者说"));
                    freedomBeanslist.addAll(liveEntity.getData());
                    initRecy(freedomBeanslist);
                    finishTask();
                } else {
                    ToastUtils.showLong(liveEntity.getErrorMsg());
                }
            }

            @Override
            public void error(String des) {
                initEmptyView();
            }

            @Override
            public void nonum() {
                noNumber();
            }
        });
        HttpUtil.getInstance().get(getActivity(), "/api/Live/GetUserVip?UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String res) {
                LoginEntity loginEntity = GsonUtils.parseJSON(res, LoginEntity.class);
                // Type 1 sets the global VIP flag; any other type leaves the flag unchanged rather
                // than clearing it.
                if (loginEntity.getData().getType() == 1) {
                    GApp.IsVip = true;
                }
            }

            @Override
            public void error(String des) {
            }

            @Override
            public void nonum() {
            }
        });
    }

    private void getClassification() {
        HttpUtil.getInstance().get(getActivity(), "/api/Navigation", null, new ICallback() {
            @Override
            public void success(String des) {
                // Each success replaces the whole navigation list; a failure keeps the previous
                // value.
                navigationEntities = GsonUtils.jsonToArrayList(des, NavigationEntity.class);
            }

            @Override
            public void error(String des) {
            }

            @Override
            public void nonum() {
            }
        });
    }

    /**
     * 加载图片部分的数据
     */
    protected void loadBanner() {
        HttpUtil.getInstance().get(getActivity(), "/api/Article" + "?Artid=" + 5, null, new ICallback() {

            @Override
            public void success(String res) {
                ArrayList<ArticleEntity> articleEntityList = GsonUtils.jsonToArrayList(res, ArticleEntity.class);
                // Builds and starts the banner from the parsed articles; error and empty callbacks
                // leave the current banner in place.
                getHeaderView(articleEntityList);
            }

            @Override
            public void nonum() {
            }

            @Override
            public void error(String des) {
            }
        });


    }


    private void noNumber() {
        // Unlike initEmptyView, this also hides the list; any exception, such as from views
        // already nulled by unbind, is swallowed.
        try {
            mSwipeRefreshLayout.setRefreshing(false);
            mCustomEmptyView.setVisibility(View.VISIBLE);
            recycleInformation.setVisibility(View.GONE);
            mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
            mCustomEmptyView.setEmptyText("没有显示内容");
        } catch (Exception e) {

        }
    }

    private void initEmptyView() {
        try {
            mSwipeRefreshLayout.setRefreshing(false);
            mCustomEmptyView.setVisibility(View.VISIBLE);
            mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
            mCustomEmptyView.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            // The snackbar is anchored to the list view, and the list's own visibility is left
            // unchanged here.
            SnackbarUtils.with(recycleInformation)
                    .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                    .show();
        } catch (Exception e) {

        }
    }


    public void hideEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        recycleInformation.setVisibility(View.VISIBLE);
    }

    @Override
    protected void finishTask() {
        // Undoes both empty-view variants, stops the spinner and reveals mainLl.
        hideEmptyView();
        mSwipeRefreshLayout.setRefreshing(false);
        mainLl.setVisibility(View.VISIBLE);
    }


    /**
     * Left empty: the list is set up in initRecy once data arrives.
     */
    @Override
    protected void initRecyclerView() {
    }

    private View getHeaderView(List<ArticleEntity> articleEntityList) {
        if (mPageInfos == null) {
            mPageInfos = new ArrayList<>();
        } else {
            mPageInfos.clear();
        }
        // i is advanced inside the argument list: the fourth argument receives ++i, giving 1-based
        // positions, so the ID lookup uses i - 1 to reach the same article. With three articles
        // the positions are 1, 2 and 3.
        for (int i = 0; i < articleEntityList.size(); ) {
            mPageInfos.add(new AdPageInfo(articleEntityList.get(i).getName(), "http://www.portal.example" + articleEntityList.get(i).getAContent(), "链接1", ++i, articleEntityList.get(i - 1).getID(), "class"));
        }
        // Point indicators are used, and the page-click listener does nothing.
        adPlayBanner.setInfoList(mPageInfos)
                .setIndicatorType(AdPlayBanner.IndicatorType.POINT_INDICATOR)
                .setOnPageClickListener((view, info) -> {

                })
                .setUp();
        return null;
    }


    @Override
    public void onStart() {
        super.onStart();
        etSearch.setHint("课程/场馆");
        // Called on every start, but it does its work only on the first start after
        // finishCreateView, as its flags dictate.
        lazyLoad();
    }

    /**
     * OnClick注入
     */
    @OnClick({R.id.iv_search, R.id.iv_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                StatService.onEvent(getActivity(), "main_search", "首页点击搜索", 1);
                // Empty text is rejected with a toast; otherwise the query goes to SearchActivity
                // and the box is cleared.
                if (!etSearch.getText().toString().equals("")) {
                    SearchActivity.launch(getActivity(), etSearch.getText().toString());
                    etSearch.setText("");
                } else {
                    ToastUtils.showLong("搜索内容不能为空");
                }

                break;
            case R.id.iv_map:
                // Logs the map click, then opens the map search screen.
                StatService.onEvent(getActivity(), "main_map", "首页点击地图", 1);
                CloudSearchActivity.runActivity(getActivity());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh spinner on pause, whether or not a request is still pending.
        mSwipeRefreshLayout.setRefreshing(false);

    }
    public void initRecy(ArrayList<FreedomBean> freedomBeans) {
        //1.设置网格布局管理者
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        //2.设置列表项宽度占比
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the same list the adapter shows, so positions line up. With 2
                // columns, a bean returning 2 spans a full row and one returning 1 takes half.
                FreedomBean bean = freedomBeans.get(position);
                //FreedomBean需要实现该方法；
                return bean.getSpanSize(2);
            }
        });
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recycleInformation.setNestedScrollingEnabled(false);
        recycleInformation.setLayoutManager(manager);

        FreedomAdapter adapter = new FreedomAdapter(getActivity(), freedomBeans);
        recycleInformation.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view, int position, ViewHolderManager.ViewHolder holder) {
        //集合点击
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_all;
    }
}
