/*
 * Plays a recorded live stream and shows its details and comments in two tabs. initViews calls
 * initData first, which reads the "vod" model and the DATA bundle from the intent and supplies the
 * play URL and the ids that the later steps use. It then builds the pager, starts or defers
 * playback depending on Wi-Fi, and calls getData, whose response is stored and handed to both
 * fragments. Comment can post only after that response has arrived. A separate hub path needs
 * initHub before beginConnect, and addView before any message reaches setDanmu, because incoming
 * hub messages become danmu entries on screen and in the comment tab.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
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
import android.widget.Toast;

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

public class VodActivity extends RxBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_vod;
    }

    @Override
    public void initToolBar() {

    }

    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @BindView(R.id.video_play)
    PlayerVideoStandard videoPlay;
    @BindView(R.id.linearLayout)
    RelativeLayout linearLayout;
    @BindView(R.id.live_tl)
    TabLayout liveTl;
    @BindView(R.id.live_viewpager)
    ViewPager liveViewpager;
    @BindView(R.id.live_tv_next_title)
    TextView liveTvNextTitle;
    @BindView(R.id.live_tv_next_Subscribe)
    TextView liveTvNextSubscribe;
    @BindView(R.id.live_ll_next)
    LinearLayout liveLlNext;
    @BindView(R.id.layout_bottom_bt_sendmessage)
    ImageView layoutBottomBtSendmessage;
    @BindView(R.id.layout_bottom_et_sendmessage)
    EditText layout_bottom_et_sendmessage;

    /**
     * Model taken from the "vod" intent extra. Its people id drives the details query, its id is
     * sent as the live id for comments and the comment tab, and its title and announce replace the
     * server's values.
     */
    private LiveDetailsEntity.ModelBean wuZhe;
    /**
     * Created only in addView; setDanmu and setLayout rely on it being set.
     */
    private DanmuContainerView danmuContainerView;

    private int mPlayMode;

    private LiveDetailsFragment liveDetailsFragment;
    private LiveCommentFragment liveCommentFragment;

    /**
     * Tab title and fragment pairs in page order. MainAdapter reads this list, so it must be
     * filled before the adapter is set.
     */
    private List<Pair<String, Fragment>> items;

    private void initVideo() {
        Net();
    }

    /**
     * On Wi-Fi the player is set up at once. Otherwise a prompt is laid over videoContainer and
     * setUp waits until the user taps its start view, which also removes the prompt. Either way
     * mPlayUrl must already have been read by initData.
     */
    private void Net() {
        boolean wifiConnected = NetworkUtils.isWifiConnected();
        if (wifiConnected) {
            videoPlay.setUp(mPlayUrl
                    , JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, "武者说直播");

        } else {
            View inflate = LayoutInflater.from(this).inflate(R.layout.addview_video_iswifi, null);
            videoContainer.addView(inflate);
            RelativeLayout relativeLayout = inflate.findViewById(R.id.addview_video_iswifi_rl);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            // getDimension returns pixels as a float, and the cast truncates it to whole pixels
            // for the prompt height.
            layoutParams.height = (int) getResources().getDimension(R.dimen.x400);
            relativeLayout.setLayoutParams(layoutParams);

            inflate.findViewById(R.id.addview_video_iswifi_tv_isstart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoPlay.setUp(mPlayUrl
                            , JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, "武者说直播");
                    videoContainer.removeView(inflate);
                }
            });

        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        // Paired with onPageEnd in onDestroy under the same page name, so the statistics service
        // sees one visit.
        StatService.onPageStart(VodActivity.this, "武者说直播回放");

        // Must come first: mPlayUrl (used by initVideo) and wuZhe (used by getData) are filled
        // here.
        initData();
        liveDetailsFragment = LiveDetailsFragment.newIntance(null);
        items = new ArrayList<>();
        liveCommentFragment = LiveCommentFragment.newIntance(false);

        items.add(new Pair<String, Fragment>("简介", liveDetailsFragment));
        items.add(new Pair<String, Fragment>("评论", liveCommentFragment));

        // The adapter is set before setupWithViewPager, so the tabs take their labels from
        // getPageTitle.
        liveViewpager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        liveTl.setupWithViewPager(liveViewpager);

        initVideo();

        // Asynchronous; both fragments already exist, so the success callback can fill them when
        // the response arrives.
        getData();
        loadData();
    }

    private void addView() {
        danmuContainerView = new DanmuContainerView(this);
        DanmuAdapter danmuAdapter = new DanmuAdapter(this);
        danmuContainerView.setAdapter(danmuAdapter);

        danmuContainerView.setSpeed(4);//弹幕速度
        danmuContainerView.setGravity(7);//弹幕显示方向
        danmuContainerView.setVisibility(View.GONE);//开关
        danmuContainerView.resetDanmuProgress();//重置弹幕的进度


        // Queues 2600 identical entries with show times i*100, i.e. 0, 100, …, 259900. Each one is
        // appended to the shared danmuEntities list before the whole list goes into the cache
        // pool.
        for (int i = 0; i < 2600; i++) {
            DanmuEntity danmuEntity = new DanmuEntity();
            danmuEntity.setContent("武者说直播");
            danmuEntity.setType(0);
            danmuEntity.setTime("23:20:11");
            danmuEntity.setShowTime(i * 100);//设置弹幕的出现时间
            danmuEntities.add(danmuEntity);
        }
        danmuContainerView.addDanmuIntoCachePool(danmuEntities);//添加弹幕
    }


    @Override
    public void onBackPressed() {
        // If the player reports that it handled the back press, the activity stays open.
        if (JZVideoPlayer.backPress())
            return;
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Players are released only when this view is the one currently playing.
        if (videoPlay.isCurrentPlay()) {
            JZVideoPlayer.releaseAllVideos();
        }
        super.onDestroy();
        StatService.onPageEnd(VodActivity.this, "武者说直播回放");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Exposes items as pages: page i shows items.get(i).second under the title items.get(i).first.
     */
    private class MainAdapter extends FragmentPagerAdapter {

        MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return items.get(i).second;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }
    }

    /**
     * sendMessage reads this flag to choose between a toast and a hub call.
     */
    private final boolean ISCONNECT = false;

    /**
     * Shared danmu list; addView fills it in bulk and setDanmu appends one entry per hub message.
     */
    private final List<DanmuEntity> danmuEntities = new ArrayList<>();

    /**
     * Intent key of the bundle that carries the play URL under "path".
     */
    public static final String DATA = "data";
    private Bundle mBundle;
    private String mPlayUrl;
    private LiveDetailsEntity liveDetailsEntity;

    /**
     * If the bundle is missing, a toast is shown and mPlayUrl stays null. wuZhe is still read from
     * the "vod" extra first.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            wuZhe = (LiveDetailsEntity.ModelBean) intent.getSerializableExtra("vod");
            mBundle = intent.getBundleExtra(DATA);
            if (mBundle == null) {
                Toast.makeText(this, "no data", Toast.LENGTH_LONG).show();
                return;
            }

            mPlayUrl = mBundle.getString("path");
        }

    }

    /**
     * Does nothing until danmuContainerView exists. Type 0 stretches danmuLayout to match its
     * parent in both directions; any other type re-applies the layout params unchanged.
     */
    private void setLayout(View danmuLayout, int type) {
        if (danmuContainerView != null) {
            ViewGroup.LayoutParams layoutParams = danmuLayout.getLayoutParams();
            if (type == 0) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            danmuLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * For the send button, non-empty text goes to Comment and empty text only shows a toast. For
     * the subscribe view, the label flips between its two texts by comparing the current text, and
     * InformationActivity opens in both cases.
     */
    @OnClick({R.id.layout_bottom_bt_sendmessage, R.id.live_tv_next_Subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_bottom_bt_sendmessage:
                String s = layout_bottom_et_sendmessage.getText().toString();
                if (!s.equals("")) {
                    Comment(layout_bottom_et_sendmessage, s);
                } else {
                    ToastUtils.showLong("评论不可为空");
                }
                break;
            case R.id.live_tv_next_Subscribe:
                if (liveTvNextSubscribe.getText().equals("已订阅")) {
                    liveTvNextSubscribe.setText("立即订阅> > >");
                } else {
                    liveTvNextSubscribe.setText("已订阅");
                }
                startActivity(new Intent(this, InformationActivity.class));
                break;
        }
    }

    /**
     * Posts to QueryMain with id set to the model's people id, and the signature is computed over
     * the same "id=…" string. Status 0 counts as success. Before the result goes to the details
     * fragment, the title and announce are overwritten from the intent model, and the comment
     * fragment receives the model's id. Any other status toasts ErrorMsg. The error and nonum
     * callbacks do nothing.
     */
    public void getData() {

        HttpUtil.getInstance().post1(this, "http://api.service.example/api/Live/QueryMain?id="
                + wuZhe.getPeopleId(), null
                , RetrofitHelper.getSign1("id=" + wuZhe.getPeopleId())
                , new ICallback() {
                    @Override
                    public void success(String s) {
                        liveDetailsEntity = GsonUtils.parseJSON(s, LiveDetailsEntity.class);

                        if (liveDetailsEntity.getStatus() == 0) {

                            // The fragments are created in initViews before getData runs; this
                            // guard keeps the callback from touching them if they are absent.
                            if (liveDetailsFragment != null && liveCommentFragment != null) {
                                liveDetailsEntity.getData().setTitle(wuZhe.getTitle());
                                liveDetailsEntity.getData().setAnnounce(wuZhe.getAnnounce());
                                liveDetailsFragment.setData(liveDetailsEntity);
                                liveCommentFragment.setLiveID(wuZhe.getId());
                            }
                        } else {
                            ToastUtils.showShort(liveDetailsEntity.getErrorMsg());
                        }
                    }

                    @Override
                    public void error(String s) {

                    }

                    @Override
                    public void nonum() {

                    }
                });
    }

    /**
     * Does nothing until getData has stored details whose live id is neither null nor the text
     * "null". The message is URL-encoded in the request but signed raw. For example, "hi there" is
     * sent as msg=hi%20there and signed as msg=hi there. The user id comes from the "sp_wzy"
     * preferences under "userid".
     */
    private void Comment(EditText editText, String s) {
        if (liveDetailsEntity == null || liveDetailsEntity.getData() == null || liveDetailsEntity.getData().getLiveId() == null) {

        } else {
            if (!liveDetailsEntity.getData().getLiveId().equals("null")) {

                HttpUtil.getInstance()
                        .post1(this,
                                "http://api.service.example/api/Live/Comment?liveId="
                                        + wuZhe.getId()
                                        + "&msg=" + Uri.encode(s) + "&parentid=0&UserID="
                                        + SPUtils.getInstance("sp_wzy")
                                        .getInt("userid"),
                                null
                                , RetrofitHelper.getSign1("liveId="
                                        + wuZhe.getId()
                                        + "&msg=" + s + "&parentid=0&UserID="
                                        + SPUtils.getInstance("sp_wzy")
                                        .getInt("userid"))
                                , new ICallback() {
                                    @Override
                                    public void success(String s) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);

                                            // Status 0 clears the input and hides the soft
                                            // keyboard; any other status toasts ErrorMsg. A reply
                                            // that is not JSON is caught and only printed.
                                            if (jsonObject.getInt("Status") == 0) {
                                                editText.setText("");
                                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                            } else {
                                                ToastUtils.showShort(jsonObject.getString("ErrorMsg"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void error(String s) {

                                    }

                                    @Override
                                    public void nonum() {

                                    }
                                });
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }

    /**
     * Built by initHub; beginConnect does nothing while this is still null.
     */
    private HubConnection conn;
    private IHubProxy hub = null;
    /**
     * Creates the "MyHub" proxy and registers the "onMessage" handler before Start, so messages
     * are handled from the moment the connection runs. Each array element is parsed as a JSON
     * object string and passed to setDanmu. A JSONException stops the rest of that batch.
     */
    private void beginConnect() {
        try {
            if (conn != null) {
                hub = conn.CreateHubProxy("MyHub");
                hub.On("onMessage", new HubOnDataCallback() {
                    @Override
                    public void OnReceived(JSONArray args) {
                        try {
                            for (int i = 0; i < args.length(); i++) {
                                JSONObject jsonObject = new JSONObject(args.getString(i));
                                setDanmu(jsonObject);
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
     * Uses a long-polling transport and passes "userId=<stored userid>" as the connection query.
     * The overridden error, message and state callbacks are empty, so those events have no effect
     * here.
     */
    private void initHub() {
        LongPollingTransport transport = new LongPollingTransport();
        int userid = SPUtils.getInstance("sp_wzy").getInt("userid");
        conn = new HubConnection("http://172.16.11.194:9000/signalr",
                this, transport, "userId=" + userid) {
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
     * Reads the "Msg" field into a danmu with a fixed time text, appends it to the shared list,
     * shows it in the danmu view and forwards it to the comment tab. Any exception, such as a
     * missing "Msg" or a danmu view not yet created, is caught, so only that one message is
     * dropped.
     */
    private void setDanmu(JSONObject jsonObject) {
        try {
            DanmuEntity danmuEntity = new DanmuEntity();
            danmuEntity.setContent(jsonObject.getString("Msg"));
            danmuEntity.setType(0);
            danmuEntity.setTime("23:20:11");
            danmuEntities.add(danmuEntity);
            danmuContainerView.addDanmu(danmuEntity);
            if (liveCommentFragment != null) {
                liveCommentFragment.setData(danmuEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When connected, sends str through the hub. VodInvokeCallback then clears editText once a
     * result comes back.
     */
    public void sendMessage(EditText editText, String str) {
        if (!ISCONNECT) {
            ToastUtils.showLong("暂未连接到服务器，请稍后。。。 ");
        } else {
            hub.Invoke(str, new VodInvokeCallback(this, editText));
        }
    }

}
