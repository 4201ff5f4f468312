/*
 * Builds the match home screen: a search box with a map button, a one-image banner, a horizontal
 * list of match categories and two buttons that open other screens. Loading is lazy:
 * finishCreateView sets up the banner and marks the fragment prepared, and lazyLoad then sets up
 * the list and requests data only while the fragment is both prepared and visible, clearing the
 * flag so this happens once per preparation. The request's reply body is not read; a successful
 * reply causes a fixed list of seven categories to be built and attached through finishTask.
 */
package com.prinolio.wzy.Course.Framgent.match;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.match.UploadActivity;
import com.prinolio.wzy.Course.Adapder.MatchAdapter;
import com.prinolio.wzy.Course.Entity.MatchEntity;
import com.prinolio.wzy.Course.Framgent.Search.SearchActivity;
import com.prinolio.wzy.Course.Framgent.achievement.AchievementActivity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VMap.CloudSearchActivity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.HttpUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.ryane.banner_lib.AdPageInfo;
import com.ryane.banner_lib.AdPlayBanner;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends RxLazyFragment {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.apb_banner)
    AdPlayBanner apbBanner;
    @BindView(R.id.match_bt_group)
    Button matchBtGroup;
    @BindView(R.id.match_bt_personal)
    Button matchBtPersonal;
    @BindView(R.id.match_recy)
    RecyclerView matchRecy;
    /**
     * Assigned only in the success callback, so it stays null until a request succeeds.
     */
    private MatchAdapter matchAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_match;
    }

    @Override
    public void finishCreateView(Bundle state) {
        ArrayList<AdPageInfo> list = new ArrayList<>();
        // A single banner entry whose image comes from a fixed URL.
        list.add(new AdPageInfo("", "http://www.demo-app.example/img/banns.png", "", 1, 1, "class"));

        apbBanner.setInfoList(list)
                .setIndicatorType(AdPlayBanner.IndicatorType.POINT_INDICATOR)         //指示器类型
                .setUp();

        // Marks the view as ready so lazyLoad can run now, or later when the fragment becomes
        // visible.
        isPrepared = true;
        lazyLoad();

    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set; if the fragment is not yet visible, the load waits for a later
        // lazyLoad call.
        if (!isPrepared || !isVisible) {
            return;
        }
        //填充各控件的数据
        initRecyclerView();
        loadData();
        // Clearing the flag keeps later visibility changes from loading the list a second time.
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, so the category cards scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        matchRecy.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only whether this request succeeds matters here: the string handed to success is never
        // parsed.
        HttpUtil.getInstance().get(getActivity(), "http://www.demo-app.example", null, RetrofitHelper.getSign1(""), new ICallback() {
            @Override
            public void success(String s) {
                List<MatchEntity> list = new ArrayList<MatchEntity>();
                // Image paths are relative, so the adapter has to resolve them against a host.
                list.add(new MatchEntity("武术套路个人", "/PublicImg/course/coursecover/2018/03/23/151A02879EC48C23D826512C2B207682.png"));
                list.add(new MatchEntity("武术套路集体", "/publicImg/Bm/Match/C35FF557E8283548308B9AD84B49121F.png"));
                list.add(new MatchEntity("武术散打", "/PublicImg/course/coursecover/2018/03/23/7624D6E3557986CD7EE7C9F1C284DCA9.jpg"));
                list.add(new MatchEntity("跆拳道品势个人", "/publicImg/Bm/Match/0EBA5BEA6743094E14EE483F2A458584.png"));
                list.add(new MatchEntity("跆拳道品势集体", "/publicImg/Bm/Match/6D60EB1EA4F0BA9C5F11069970565664.png"));
                list.add(new MatchEntity("跆拳道品势混双", "/publicImg/Bm/Match/4B95A6F80E0AADCD0658EB293447B69B.png"));
                list.add(new MatchEntity("跆拳道竞技", "/publicImg/Bm/Match/0EAB8502937CC5DD285C354DC5624A90.png"));

                matchAdapter = new MatchAdapter(MatchFragment.this.getActivity(), R.layout.item_match, list);
                // Attaches the adapter built above; on error or nonum nothing is attached and the
                // list stays empty.
                finishTask();
            }

            @Override
            public void error(String s) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    @Override
    protected void finishTask() {
        super.finishTask();
        matchRecy.setAdapter(matchAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Set again on every onStart, so the hint comes back whenever the fragment restarts.
        etSearch.setHint("课程/场馆");
    }

    @OnClick({R.id.iv_search, R.id.iv_map, R.id.match_bt_personal, R.id.match_bt_group})


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search: //搜索
                // An empty query only shows a toast; any non-empty text, even spaces alone, opens
                // the search screen.
                if (!etSearch.getText().toString().equals("")) {
                    SearchActivity.launch(getActivity(), etSearch.getText().toString());
                } else {
                    ToastUtils.showLong("搜索内容不能为空");
                }

                break;
            case R.id.iv_map:

                // Opens the map search screen without any input from the search box.
                CloudSearchActivity.runActivity(getActivity());

                break;
            case R.id.match_bt_group:
                // Logs a statistics event, then opens the results screen. The personal button opens
                // the sign-up screen.
                StatService.onEvent(getActivity(), "match", "成绩查询", 1);
                AchievementActivity.runActivity(getActivity());
                break;
            case R.id.match_bt_personal:
                StatService.onEvent(getActivity(), "match", "报名", 1);
                UploadActivity.runActivity(getActivity());
                break;
        }

    }
}
