/*
 * Shows one live session: it reads the session id from the launching intent, builds a pager with
 * an intro tab (only when an id is present) and a comment tab, and loads the session on every
 * start. A successful load stores the response and its play URL, prepares the video area, sends a
 * reservation for logged-in users and passes the data to both fragments. Posted comments go out
 * over signed HTTP. A hub connection path can turn incoming hub messages into danmu entries that
 * are shown in the container and the comment tab. Shared state is the id, the last loaded response
 * and the play URL, which later calls read.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.information.InformationActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Adapder.DanmuAdapter;
import com.prinolio.wzy.Course.Entity.LiveDetailsEntity;
import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.Course.Framgent.live.LiveCommentFragment;
import com.prinolio.wzy.Course.Framgent.live.LiveDetailsFragment;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.orzangleli.xdanmuku.DanmuEntity;
import com.zsoft.signala.hubs.HubConnection;
import com.zsoft.signala.hubs.HubOnDataCallback;
import com.zsoft.signala.hubs.IHubProxy;
import com.zsoft.signala.transport.StateBase;
import com.zsoft.signala.transport.longpolling.LongPollingTransport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播&点播
 */
public class LiveActivity extends RxBaseActivity {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.layout_bottom_bt_sendmessage)
    ImageView layoutBottomBtSendmessage;
    @BindView(R.id.layout_bottom_et_sendmessage)
    EditText layout_bottom_et_sendmessage;
    @BindView(R.id.linearLayout)
    RelativeLayout linearLayout;

    @BindView(R.id.live_ll_next)
    LinearLayout liveLlNext;
    @BindView(R.id.live_tl)
    TabLayout liveTl;

    @BindView(R.id.live_viewpager)
    ViewPager liveViewpager;
    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @BindView(R.id.video_play)
    PlayerVideoStandard videoPlay;
    /**
     * Set to null in onDestroy along with the other state.
     */
    public String DATA="data";
    /**
     * Tab title and fragment pairs that MainAdapter reads by index, so list order is tab order.
     */
    private List<Pair<String, Fragment>> items;

    /**
     * Session id from the intent extra "user"; it is null when the extra is absent, and it goes
     * into both the query URL and the signed string.
     */
    private String wuZheid;


    /**
     * As a final false, this makes onViewClicked post comments through Comment rather than
     * sendMessage.
     */
    private final boolean ISCONNECT=false;
    /**
     * Built by initHub and started by beginConnect.
     */
    private HubConnection conn;

    /**
     * Collects each danmu that setDanmu creates; onDestroy clears it and sets it to null.
     */
    private List<DanmuEntity> danmuEntities = new ArrayList<>();
    @BindView(R.id.live_tv_next_Subscribe)
    TextView liveTvNextSubscribe;
    @BindView(R.id.live_tv_next_title)
    TextView liveTvNextTitle;
    /**
     * Proxy for "chatHub", created in beginConnect before the connection starts.
     */
    private IHubProxy hub = null;

    private LiveCommentFragment liveCommentFragment;

    private LiveDetailsFragment liveDetailsFragment;

    /**
     * Last successful QueryMain result; Reserve and Comment take the live id from it.
     */
    private LiveDetailsEntity liveDetailsEntity;
    /**
     * Play URL from the last load; Net treats null or "/" as a session that has not started.
     */
    private String mPlayUrl;

    /**
     * 设置风格一：全屏直播
     *
     * @param view
     */
    private void setLayout(View view, int style) {
        // Changes nothing until addView has created danmuContainerView; style 0 makes the view
        // fill its parent in both directions, and any other style reapplies the params unchanged.
        if (danmuContainerView != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (style == 0) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Posts to QueryMain with the id in the query string and a signature over "id=<id>"; error and
     * nonum responses are dropped silently.
     */
    public void getData() {
        HttpUtil.getInstance().post1(this, "http://www.liveapp.example/api/Live/QueryMain?id=" + wuZheid, null, RetrofitHelper.getSign1("id=" + wuZheid), new ICallback() {
            @Override
            public void success(String json) {
                liveDetailsEntity = GsonUtils.parseJSON(json, LiveDetailsEntity.class);
                // Status 0 means success; any other status only shows the server's ErrorMsg as a
                // toast.
                if (liveDetailsEntity.getStatus() == 0) {
                    // Both fragments are created in initViews before onStart triggers this load,
                    // so the guard only skips the work if they are missing.
                    if (liveDetailsFragment != null && liveCommentFragment != null) {
                        mPlayUrl = liveDetailsEntity.getData().getLiveUrl();

                                // The video area is prepared before the login check, so guests
                                // also get the player or the notice overlay.
                                initVideo();

                        // A positive stored userid counts as logged in; only then is the
                        // reservation sent.
                        if (SPUtils.getInstance("sp_wzy").getInt("userid")>0) {
                            Reserve();
                        }

                        liveDetailsFragment.setData(liveDetailsEntity);
                        liveCommentFragment.setLiveID(liveDetailsEntity.getData().getLiveId());
                    }

                } else {
                    ToastUtils.showShort(liveDetailsEntity.getErrorMsg());
                }
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    private DanmuContainerView danmuContainerView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with onPageEnd in onDestroy under the same page name.
        StatService.onPageStart(LiveActivity.this, "武者说直播");
        // Must run before the fragments are built, because the intro fragment takes wuZheid and is
        // added only when it is non-null.
        initData();

        items = new ArrayList<>();
        liveCommentFragment = LiveCommentFragment.newIntance(true);
        liveDetailsFragment = LiveDetailsFragment.newIntance(wuZheid);
        // Without an id the pager holds only the comment tab.
        if (wuZheid != null)
            items.add(new Pair<>("简介", liveDetailsFragment));

        items.add(new Pair<>("评论", liveCommentFragment));
        // The adapter reads items directly, so the list must be filled before it is attached.
        liveViewpager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // Tab labels come from MainAdapter.getPageTitle, that is, from the pair titles.
        liveTl.setupWithViewPager(liveViewpager);
    }

    /**
     * 添加直播视图
     */
    private void addView() {
        // Creates the danmu container that setLayout and setDanmu rely on; until this runs,
        // danmuContainerView stays null.
        danmuContainerView = new DanmuContainerView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        DanmuAdapter danmuAdapter = new DanmuAdapter(this);
        danmuContainerView.setAdapter(danmuAdapter);
        danmuContainerView.setSpeed(4);
        danmuContainerView.setGravity(7);
    }

    private void initData() {
        // Leaves wuZheid null when there is no intent or no "user" extra.
        Intent intent = getIntent();
        if (intent != null) {
            wuZheid = intent.getStringExtra("user");
        }

    }

    /**
     * 处理视频
     */
    private void initVideo() {
        // All video handling is delegated to Net, which runs again on every successful load.
        Net();

    }

    @OnClick({R.id.layout_bottom_bt_sendmessage, R.id.live_tv_next_Subscribe})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by LiveActivity_ViewBinding through debouncing
        // listeners.
        switch (view.getId()) {
            case R.id.layout_bottom_bt_sendmessage:
                StatService.onEvent(this, "warriorsay_sendmessage", "武者说页面点击发送评论", 1);
                String content = layout_bottom_et_sendmessage.getText().toString();
                // Only an exactly empty string is rejected; text made of spaces is sent.
                if (!content.equals("")) {

                    // Guests get a toast and are sent to LoginActivity with the argument "1".
                    if (SPUtils.getInstance("sp_wzy").getInt("userid")>0) {
                        if (ISCONNECT)
                            sendMessage(layout_bottom_et_sendmessage, content);
                        else
                            Comment(layout_bottom_et_sendmessage, content);

                    } else {
                        ToastUtils.showShort("请先登录再发表评论");
                        LoginActivity.runActivity(LiveActivity.this, "1");
                    }
                } else {
                    ToastUtils.showLong("评论不可为空");
                }

                break;
            case R.id.live_tv_next_Subscribe:
                // Toggles the label between the two texts, then opens InformationActivity in
                // either case.
                if (liveTvNextSubscribe.getText().equals("已订阅")) {
                    liveTvNextSubscribe.setText("立即订阅> > >");
                } else {
                    liveTvNextSubscribe.setText("已订阅");
                }
                Intent intent = new Intent(this, InformationActivity.class);
                startActivity(intent);

                break;
        }
    }

    //订阅
    private void Reserve() {
        // GET with the live id and user id in the query; all responses are ignored. It needs
        // liveDetailsEntity with data, which holds when it is called from getData after a status-0
        // load.
        HttpUtil.getInstance().get(this, "/api/Live/Reserve?LiveID=" + liveDetailsEntity.getData().getLiveId()
                + "&UserID=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String json) {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    //评论
    private void Comment(EditText editText, String message) {
        // Sends nothing when no session is loaded or its live id is null or the literal text
        // "null".
        if (liveDetailsEntity != null && liveDetailsEntity.getData() != null && liveDetailsEntity.getData().getLiveId()!=null && !liveDetailsEntity.getData().getLiveId().equals("null")) {
            // The message is percent-encoded in the URL, while the signature is computed over the
            // same parameters in the same order with the raw message.
            HttpUtil.getInstance().post1(this, "http://www.liveapp.example/api/Live/Comment?liveId=" + liveDetailsEntity.getData().getLiveId() + "&msg=" + Uri.encode(message)
                    + "&parentid=0&UserID=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null,
                    RetrofitHelper.getSign1("liveId=" + liveDetailsEntity.getData().getLiveId() + "&msg=" + message
                            + "&parentid=0&UserID=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
                @Override
                public void success(String json) {

                    JSONObject object;
                    try {
                        object = new JSONObject(json);
                        // On status 0 the input is cleared and the soft keyboard is hidden;
                        // otherwise ErrorMsg is shown, and JSON parse failures are only printed.
                        if (object.getInt("Status") == 0) {
                            editText.setText("");
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        } else {
                            ToastUtils.showShort(object.getString("ErrorMsg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void error(String msg) {

                }

                @Override
                public void nonum() {

                }
            });
        }
    }

    /**
     * Puts a notice overlay over the video area, then either removes it and starts the player on
     * Wi-Fi, or leaves a mobile-data notice whose start button starts playback, or shows a
     * not-started notice when there is no usable URL.
     */
    private void Net() {
        try {
            View inflate = LayoutInflater.from(this).inflate(R.layout.addview_video_iswifi, null);
            TextView textView = inflate.findViewById(R.id.addview_video_iswifi_tv_iswifi);
            // Each start comes here again: the overlay of the previous one goes first.
            View previous = videoContainer.findViewById(R.id.addview_video_iswifi_rl);
            if (previous != null) videoContainer.removeView((View) previous.getParent());
            videoContainer.addView(inflate);
            // The overlay height is fixed to the x400 dimension before any branch runs, so every
            // notice appears at the same size.
            ViewGroup.LayoutParams layoutParams = inflate.findViewById(R.id.addview_video_iswifi_rl).getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.x400);
            inflate.findViewById(R.id.addview_video_iswifi_rl).setLayoutParams(layoutParams);
            // A URL of "/" is treated the same as no URL.
            if (mPlayUrl != null && !mPlayUrl.equals("/")) {
                if (NetworkUtils.isWifiConnected()) {
                    // On Wi-Fi the overlay goes away at once and the player is made visible before
                    // it is set up for fullscreen.
                    videoContainer.removeView(inflate);
                    videoPlay.setVisibility(View.VISIBLE);
                    videoPlay.setActicity(this);
                    videoPlay.setUp(mPlayUrl, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, "武者说直播");
                } else {
                    textView.setText("您正在使用非WIFi网络");

                    (inflate.findViewById(R.id.addview_video_iswifi_tv_isstart)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            videoPlay.setUp(mPlayUrl, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, "武者说直播");
                            videoContainer.removeView(inflate);
                        }
                    });
                }
            } else {
                textView.setText("直播暂未开始");
                // With nothing to play, the start button is hidden so the notice cannot start
                // playback.
                inflate.findViewById(R.id.addview_video_iswifi_tv_isstart).setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Builds a long-polling hub connection to the signalr endpoint that passes "userId=<id>" as
     * its query; its error, message and state callbacks do nothing. beginConnect must be called
     * afterwards to start it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initHub() {
        LongPollingTransport transport = new LongPollingTransport();


        int userid = SPUtils.getInstance("sp_wzy").getInt("userid");
        conn = new HubConnection("http://www.liveapp.example/signalr", this, transport, "userId=" + userid) {
            @Override
            public void OnError(Exception exception) {
            }

            @Override
            public void OnMessage(String message) {

            }

            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {

            }

        };
    }

    /**
     * Shows a not-connected toast and leaves the input text as it is.
     */
    public void sendMessage(EditText editText, String content) {
        ToastUtils.showLong("暂未连接到服务器，请稍后。。。 ");

    }


    /**
     * Does nothing when initHub has not run. The "message" handler is registered on the proxy
     * before Start so that no messages arrive unhandled.
     */
    private void beginConnect() {

        try {

            if (conn != null) {
                hub = conn.CreateHubProxy("chatHub");
                hub.On("message", new HubOnDataCallback() {
                    @Override
                    public void OnReceived(JSONArray args) {
                        // Each argument is a JSON string parsed into an object; because the try
                        // wraps the whole loop, one malformed element stops the rest of that
                        // batch.
                        try {
                            for (int i = 0; i < args.length(); i++) {
                                JSONObject r = new JSONObject(args.getString(i));
                                //解析消息
                                setDanmu(r);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

                conn.Start();
            }


        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a type-0 danmu from the "Msg" field with a fixed time text, records it, shows it in
     * the container and then passes it to the comment tab.
     */
    private void setDanmu(JSONObject r) {
        try {
            //1、发送给弹幕
            DanmuEntity danmuEntity = new DanmuEntity();
            danmuEntity.setContent(r.getString("Msg"));
            danmuEntity.setType(0);
            danmuEntity.setTime("23:20:11");
            danmuEntities.add(danmuEntity);
            danmuContainerView.addDanmu(danmuEntity);
            //2、显示在聊天框中

            if (liveCommentFragment != null)
                liveCommentFragment.setData(danmuEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live;

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void finishTask() {

    }

    @Override
    public void onBackPressed() {
        // Lets the player leave fullscreen first; the activity only handles back when the player
        // does not use it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen is paused; onStart then reloads, and Net sets
        // playback up again.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on each start, which is why Net removes any overlay left by the previous run.
        getData();
    }


    @Override
    protected void onDestroy() {
        // Drops the references this screen holds and clears both lists; MainAdapter must not be
        // used after this, because items becomes null.
        super.onDestroy();
        DATA=null;
        mPlayUrl = null;
        danmuContainerView = null;
        danmuEntities.clear();
        danmuEntities = null;
        items.clear();
        items = null;
        liveCommentFragment = null;
        liveDetailsEntity = null;
        conn = null;
        System.gc();
        StatService.onPageEnd(LiveActivity.this, "武者说直播");
    }

    /**
     * Pager adapter over items: count, fragment and title all come from the same index.
     */
    private class MainAdapter extends FragmentPagerAdapter {

        MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).second;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }
    }

}
