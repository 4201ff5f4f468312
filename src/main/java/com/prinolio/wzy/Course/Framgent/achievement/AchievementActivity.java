/*
 * Score-query screen: six spinners choose a league, a match, unit or individual mode, a unit
 * category, a group and a level project, and a button posts a ranking query whose rows fill a
 * RecyclerView. The league, match, group and project lists come from the server as a chain, where
 * each list's selection listener stores an id or requests the next list, so later spinners fill
 * only after earlier ones have a selection. The chosen ids live in fields shared by the listeners
 * and the query methods. The mode in typeid picks the individual or unit request and the column
 * headings, and both requests share one failure path that closes the loading dialog and empties
 * the list.
 */
package com.prinolio.wzy.Course.Framgent.achievement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Adapder.AchievementAdapter;
import com.prinolio.wzy.Course.Adapder.LookSelectCountyAdapter;
import com.prinolio.wzy.Course.Entity.AchievementEntity;
import com.prinolio.wzy.Course.Entity.AchievementEntitys;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.LodingUtil;

import java.util.ArrayList;
import java.util.List;

public class AchievementActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.achievement_sp_Leaguematch)
    Spinner achievementSpLeaguematch;
    @BindView(R.id.achievement_sp_match)
    Spinner achievementSpMatch;
    @BindView(R.id.achievement_sp_type)
    Spinner achievementSpType;
    @BindView(R.id.achievement_sp_Unitcategory)
    Spinner achievementSpUnitcategory;
    @BindView(R.id.achievement_sp_group)
    Spinner achievementSpGroup;
    @BindView(R.id.achievement_sp_project)
    Spinner achievementSpProject;
    @BindView(R.id.achievement_rv)
    RecyclerView achievementRv;

    @BindView(R.id.achievement_child_lin)
    LinearLayout achievementChildLin;
    @BindView(R.id.achievement_ranking_tv)
    TextView achievementRankingTv;
    @BindView(R.id.achievement_name_tv)
    TextView achievementNameTv;
    @BindView(R.id.achievement_units_tv)
    TextView achievementUnitsTv;



    /**
     * These lists back the spinners by position: each listener indexes its list with the selected
     * position, so a list is replaced together with its spinner's adapter.
     */
    private List<AchievementEntity> typeEntitys;//单位 个人
    private List<AchievementEntity> unitsEntity;//单位 类别
    private ArrayList<AchievementEntity> GroupEntities;//项目组别
    private ArrayList<AchievementEntity> ProjectEntities;//级别项目
    private List<AchievementEntity> leagueEntities;//赛事类型
    private ArrayList<AchievementEntity> matchEntities;//赛事
    private AchievementAdapter achievementAdapter;


    /**
     * Starts at -1, which matches no case in the mode switch or the query switch, until the mode
     * spinner reports a selection.
     */
    private int typeid = -1;//单位个人id
    /**
     * Stays null until a match is selected; the individual query checks it for null before
     * sending.
     */
    private String matchtype;//赛事类型
    private int matchid;//赛事id
    private int unitsid;//单位类别id
    /**
     * Holds the chosen project's level id (getLevelId), not its getId value, and is sent as
     * levelId.
     */
    private int projectid;//级别项目id
    /**
     * Starts the screen with no extras, so every selection field begins at its default.
     */
    public static void runActivity(Context context) {
        Intent intent = new Intent(context, AchievementActivity.class);
        context.startActivity(intent);
    }


    //初始化数据
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with onPageEnd in onDestroy under the same page name.
        StatService.onPageStart(this, "成绩查询");
        initToolBar(toolbar, true, "成绩查询");
        //单位 个人
        typeEntitys = new ArrayList<>();
        // The ids 1 and 0 are the values typeid switches on; with unit listed first, selecting
        // position 0 sets typeid to 1, so the screen opens in unit mode.
        typeEntitys.add(new AchievementEntity(1,"单位"));
        typeEntitys.add(new AchievementEntity(0,"个人"));
        LookSelectCountyAdapter typeAdapter = new LookSelectCountyAdapter(this, typeEntitys, 0);
        achievementSpType.setAdapter(typeAdapter);

        //单位类别
        unitsEntity = new ArrayList<>();
        // These ids (1 or 2) become unitsid and are sent as teamType by both queries.
        unitsEntity.add(new AchievementEntity(1,"武馆武校"));
        unitsEntity.add(new AchievementEntity(2,"俱乐部"));
        LookSelectCountyAdapter unitsAdapter = new LookSelectCountyAdapter(this, unitsEntity, 0);
        achievementSpUnitcategory.setAdapter(unitsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        achievementRv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // The list's own size does not depend on its contents, and with nested scrolling off the
        // list does not start nested scrolls of its own.
        achievementRv.setHasFixedSize(true);
        achievementRv.setNestedScrollingEnabled(false);
        // The listeners drive the chain of list loads; GetLeague starts it by filling the first
        // spinner.
        initLinster();
        GetLeague();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    public void loadData() {

    }

    //加载赛事类型
    private void GetLeague() {
        // No parameters are sent; on error or an empty reply nothing happens, so the league
        // spinner stays empty and none of the later lists load.
        HttpUtil.getInstance().get(this, "/api/Clutter/GetLeague", null, new ICallback() {
            @Override
            public void success(String response) {
                leagueEntities = GsonUtils.jsonToArrayList(response, AchievementEntity.class);
                LookSelectCountyAdapter leagueAdapter = new LookSelectCountyAdapter(AchievementActivity.this, leagueEntities, 0);
                achievementSpLeaguematch.setAdapter(leagueAdapter);
            }

            @Override
            public void error(String response) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    //加载赛事
    private void getMatch(int id) {
        // The league id is sent as hMatchId. matchEntities is replaced just before the adapter, so
        // the match listener always indexes the list its spinner shows.
        HttpUtil.getInstance().get(this, "/api/Clutter/GetMatch?hMatchId=" + id, null, new ICallback() {
            @Override
            public void success(String response) {
                matchEntities = GsonUtils.jsonToArrayList(response, AchievementEntity.class);
                LookSelectCountyAdapter matchAdapter = new LookSelectCountyAdapter(AchievementActivity.this, matchEntities, 0);
                achievementSpMatch.setAdapter(matchAdapter);
            }

            @Override
            public void error(String response) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    //加载项目组别
    private void getGroup(int matchid) {
        // groupType is fixed at -1 and only the match id varies; the group adapter is built with 1
        // as its last argument, where the other spinners use 0 or 2.
        HttpUtil.getInstance().get(this, "/api/Clutter/GetGroup?groupType=-1&matchId=" + matchid, null, new ICallback() {
            @Override
            public void success(String response) {
                GroupEntities = GsonUtils.jsonToArrayList(response, AchievementEntity.class);
                LookSelectCountyAdapter groupAdapter = new LookSelectCountyAdapter(AchievementActivity.this, GroupEntities, 1);
                achievementSpGroup.setAdapter(groupAdapter);
                groupAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String response) {

            }

            @Override
            public void nonum() {

            }
        });
    }


    //加载级别项目
    private void getProject(int groupid) {
        // The selected group's id is sent as groupid; the reply fills the project spinner, whose
        // selection sets projectid.
        HttpUtil.getInstance().get(this, "/api/Clutter/GetLevel?groupid=" + groupid, null, new ICallback() {
            @Override
            public void success(String response) {
                ProjectEntities = GsonUtils.jsonToArrayList(response, AchievementEntity.class);
                LookSelectCountyAdapter projectAdapter = new LookSelectCountyAdapter(AchievementActivity.this, ProjectEntities, 2);
                achievementSpProject.setAdapter(projectAdapter);
            }

            @Override
            public void error(String response) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    private void initLinster() {
        //赛事类型
        achievementSpLeaguematch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each league selection asks for that league's matches by id.
                getMatch(leagueEntities.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //赛事
        achievementSpMatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both the id and the type are kept: matchid feeds the group request, and
                // matchtype is sent with either ranking query.
                matchid = matchEntities.get(position).getId();//赛事id
                matchtype = matchEntities.get(position).getType();//赛事类型
                // Groups are only requested in individual mode (typeid 0); in unit mode the match
                // choice is stored and nothing else is loaded.
                if (typeid == 0) {
                    getGroup(matchid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        //单位 个人
        achievementSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeid = typeEntitys.get(position).getId();
                switch (typeid) {
                    // Individual mode shows the extra row, uses the headings ranking, name and
                    // unit/club, and loads groups for whatever match id is currently stored.
                    case 0:
                        achievementChildLin.setVisibility(View.VISIBLE);
                        achievementRankingTv.setText("排名");
                        achievementNameTv.setText("姓名");
                        achievementUnitsTv.setText("单位/俱乐部");
                        getGroup(matchid);
                        break;
                    // Unit mode hides the extra row and uses the headings ranking, unit/club and
                    // points; no list is reloaded, so earlier group and project lists stay in
                    // their spinners.
                    case 1:
                        achievementChildLin.setVisibility(View.GONE);
                        achievementRankingTv.setText("排名");
                        achievementNameTv.setText("单位/俱乐部");
                        achievementUnitsTv.setText("积分");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //单位类别
        achievementSpUnitcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored only; it is read when a query is posted.
                unitsid = unitsEntity.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //项目组别
        achievementSpGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each group selection fetches that group's level projects.
                getProject(GroupEntities.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //级别项目
        achievementSpProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                projectid = ProjectEntities.get(position).getLevelId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The no-argument toolbar hook is left empty; the toolbar is set up through the two-argument
     * call in initViews.
     */
    @Override
    public void initToolBar() {

    }


    @Override
    public void finishTask() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the page tracking started in initViews, after the base class has handled its own
        // teardown.
        StatService.onPageEnd(this, "成绩查询");
    }

    @OnClick(R.id.match_bt_group)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.match_bt_group:
                // The dialog is shown before the mode is checked, so each branch below has to
                // close it, either directly or through the request callbacks.
                LodingUtil.show(AchievementActivity.this, true);
                switch (typeid) {
                    case 0:
                        // The int fields default to 0, so 0 means "not chosen yet". The personal
                        // query waits for a match type, a project and a unit category. The loading
                        // indicator is shown before this check and closed when the query is
                        // skipped.
                        if ((matchtype != null) && projectid != 0 && unitsid != 0) {//个人
                            postPersonal();
                        } else {
                            LodingUtil.dissmiss();
                        }
                        break;
                    // Unit mode posts at once, sending matchtype and unitsid as they stand.
                    case 1://单位
                        postUnits();
                        break;
                }
                break;

        }
    }

    //加载个人成绩
    private void postPersonal() {
        // The same parameter string goes into the URL and into getSign1, in the same order; for
        // example, projectid 12, matchtype A and unitsid 1 give levelId=12&matchType=A&teamType=1
        // in both.
        HttpUtil.getInstance().post1(this, "http://www.rank-host.example/api/Clutter/PostRank?levelId=" + projectid + "&matchType=" + matchtype + "&teamType=" + unitsid, null, RetrofitHelper.getSign1("levelId=" + projectid + "&matchType=" + matchtype + "&teamType=" + unitsid), new ICallback() {
            @Override
            public void success(String response) {
                AchievementEntitys achievementEntitys = GsonUtils.parseJSON(response, AchievementEntitys.class);
                // A reply counts as a result only with status 200 and a non-empty data list;
                // anything else goes through adapterDataNull.
                if (achievementEntitys.getStatus() == 200 && achievementEntitys.getData() != null) {
                    List<AchievementEntitys.DataEntity> data = achievementEntitys.getData();
                    if (data!=null && data.size()>0) {
                        // Each result gets a fresh adapter, which is kept in the field so
                        // adapterDataNull can clear it later; type 0 selects the individual row
                        // layout.
                        achievementAdapter = new AchievementAdapter(AchievementActivity.this, achievementEntitys.getData());
                        achievementAdapter.setType(0);
                        achievementRv.setAdapter(achievementAdapter);
                        LodingUtil.dissmiss();
                    }else
                    {
                        // An empty result clears the rows of an earlier query so that stale
                        // rankings are not left on screen.
                        adapterDataNull();
                    }
                } else {
                    adapterDataNull();
                    // The server's error message is shown after the list has been cleared and the
                    // dialog closed.
                    ToastUtils.showLong(achievementEntitys.getErrorMsg());
                }
            }

            @Override
            public void error(String response) {
                // A failed request and an empty reply end the same way as a rejected one: the
                // dialog closes and old rows are cleared.
                adapterDataNull();
            }

            @Override
            public void nonum() {
                adapterDataNull();
            }
        });
    }

    /**
     * Clears the rows already shown and closes the loading dialog. Before the first successful
     * query there is no adapter, so nothing is cleared and no error is raised.
     */
    private void adapterDataNull() {
        LodingUtil.dissmiss();
        if (achievementAdapter!=null)
        {
            achievementAdapter.clearData();
        }
    }

    //加载单位成绩
    private void postUnits() {
        // The unit ranking takes teamType and type, and its signature is built from the same
        // string in the same order as the URL's query part.
        HttpUtil.getInstance().post1(this, "http://www.rank-host.example/api/Clutter/PostRank_T?teamType=" + unitsid + "&type=" + matchtype, null, RetrofitHelper.getSign1("teamType=" + unitsid + "&type=" + matchtype), new ICallback() {
            @Override
            public void success(String response) {
                AchievementEntitys achievementEntitys = GsonUtils.parseJSON(response, AchievementEntitys.class);
                if (achievementEntitys.getStatus() == 200 && achievementEntitys.getData() != null) {
                    List<AchievementEntitys.DataEntity> data = achievementEntitys.getData();
                    if (data!=null && data.size()>0) {
                        achievementAdapter = new AchievementAdapter(AchievementActivity.this, achievementEntitys.getData());
                        // Type 1 selects the unit row layout, matching the unit headings set by
                        // the mode listener.
                        achievementAdapter.setType(1);
                        achievementRv.setAdapter(achievementAdapter);
                        LodingUtil.dissmiss();
                    }else
                    {
                        adapterDataNull();
                    }
                } else {
                    adapterDataNull();
                    ToastUtils.showLong(achievementEntitys.getErrorMsg());
                }
            }

            @Override
            public void error(String response) {
                // A failed request and an empty reply both close the dialog and clear the shown
                // rows.
                adapterDataNull();
            }

            @Override
            public void nonum() {
                adapterDataNull();
            }
        });
    }
}
