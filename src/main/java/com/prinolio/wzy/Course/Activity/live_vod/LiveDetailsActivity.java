/*
 * Shows one live session passed in through the intent, refreshes the user's VIP flag each time the
 * screen resumes, and on a pay-button tap decides whether the user may watch. The decision runs
 * through isPay: a server order lookup first, then the VIP flag from loadData, then the session
 * price. Allowed users are logged in through the DWLive or DWLiveReplay instance and sent to the
 * matching player screen; others go to VIP top-up or to the purchase screen. A non-null record id
 * on the session picks replay over live at every point where that choice is made.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.prinolio.wzy.Course.Entity.AllTeacherEntity;
import com.prinolio.wzy.Course.Entity.LiveEntity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Framgent.MyInfo.VipTopUpActivity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.LodingUtil;

public class LiveDetailsActivity extends RxBaseActivity {
    @BindView(R.id.iv_live_details)
    ImageView ivLiveDetails;
    @BindView(R.id.tv_live_details_Desc)
    TextView tvLiveDetailsDesc;
    @BindView(R.id.tv_live_details_PeopleName)
    TextView tvLiveDetailsPeopleName;
    @BindView(R.id.tv_live_details_Title)
    TextView tvLiveDetailsTitle;
    @BindView(R.id.bt_live_details_pay)
    Button btLiveDetailsPay;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Session read from the "live" extra in initViews; every click flow and login builder reads
     * it.
     */
    private LiveEntity.DataBean liveEntity;
    /**
     * Set only by the GetUserVip response, so it stays false until that answer arrives; isPay
     * reads whatever value is current when its own response comes back.
     */
    private boolean isVip = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "直播介绍");

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The lines below dereference the extra straight away, so the screen expects a non-null
        // "live" extra.
        liveEntity = (LiveEntity.DataBean) getIntent().getSerializableExtra("live");
        tvLiveDetailsDesc.setText(liveEntity.getDesc());
        tvLiveDetailsTitle.setText(liveEntity.getTitle());
        tvLiveDetailsPeopleName.setText(liveEntity.getPeopleName());
        GlideUtils.getInstance().initGlideImg(LiveDetailsActivity.this, ivLiveDetails, "http://www.app-host.example"+ liveEntity.getImg());

    }

    @Override
    public void loadData() {
        // Runs from onResume, so the VIP flag is re-read on every return to this screen, including
        // after visiting VipTopUpActivity.
        HttpUtil.getInstance().get(this, "/api/Live/GetUserVip?UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String response) {
                LoginEntity loginEntity = GsonUtils.parseJSON(response, LoginEntity.class);
                // Type 1 sets the flag and any other type clears it, so a status the server no
                // longer reports is dropped on the next resume.
                if (loginEntity.getData().getType()==1){
                    isVip=true;
                }else{
                    isVip=false;
                }

            }

            // No-data and error callbacks leave isVip at its previous value.
            @Override
            public void nonum() {

            }

            @Override
            public void error(String message) {

            }
        });
    }

    @Override
    public void finishTask() {

    }

    /**
     * 登录直播间，成功后进入直播播放页
     *
     * @param context
     */
    private void LiveLogin(Activity context) {
        // The loading dialog shown here is dismissed in both login callbacks.
        LodingUtil.show(context, true);
        LoginInfo info = new LoginInfo();
        // Both the room id and the user id come from the session, not from the signed-in account;
        // only the viewer name comes from preferences.
        info.setRoomId(liveEntity.getRoomId());//房间号
        info.setUserId(liveEntity.getCCLiveId());//用户ID
        info.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
        info.setViewerToken("123456");
        // The listener and login info must be registered before startLogin below, which reports
        // only through this listener.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onException(DWLiveException e) {
                ToastUtils.showLong("登录失败");
                // Dismissal is posted with runOnUiThread so the dialog is touched on the main
                // thread, whichever thread delivers the callback.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LodingUtil.dissmiss();
                    }
                });


            }

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LodingUtil.dissmiss();
                    }
                });

                // The player gets no extras; only the login just completed on the DWLive instance
                // comes before it.
                startActivity(new Intent(context, LivePlayActivity.class));

            }
        }, info);
        DWLive.getInstance().startLogin();

    }

    /**
     * 登录回放，成功后进入回放播放页
     *
     * @param context
     */
    private void RePlayLogin(Activity context) {
        LodingUtil.show(context, true);
        ReplayLoginInfo info = new ReplayLoginInfo();
        // Unlike the live login, replay also needs the live id and record id to pick the
        // recording.
        info.setRoomId(liveEntity.getRoomId());
        info.setUserId(liveEntity.getCCLiveId());
        info.setLiveId(liveEntity.getLiveId());
        info.setRecordId(liveEntity.getRecordId());
        info.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
        info.setViewerToken("111");
        // Same order as the live login: parameters first, then startLogin.
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(DWLiveException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LodingUtil.dissmiss();
                    }
                });

                ToastUtils.showLong("登录失败");

            }

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LodingUtil.dissmiss();
                    }
                });
                ToastUtils.showLong("登录成功");
                // ReplayPlayActivity is opened with no extras, after the replay login on the
                // DWLiveReplay instance.
                startActivity(new Intent(context, ReplayPlayActivity.class));
            }
        }, info);
        DWLiveReplay.getInstance().startLogin();
    }

    /**
     * Builds the order handed to VBuyActivity: type 5, the session id as a string, the title as
     * both body and subject, and the session price as the amount, with trade number and notify URL
     * left empty.
     */
    private void buyLiveClass(Activity activity) {
        MyBuyEntity myBuyEntity = new MyBuyEntity();
        myBuyEntity.setBody(liveEntity.getTitle());
        myBuyEntity.setTimeoutExpress("6000m");
        myBuyEntity.setOutTradeNo("");
        myBuyEntity.setLiveId(liveEntity.getId() + "");
        myBuyEntity.setTypex(5);
        myBuyEntity.setSubject(liveEntity.getTitle());
        myBuyEntity.setTotalAmount(liveEntity.getPrice());
        myBuyEntity.setNotifyUrl("");
        VBuyActivity.runActivity(activity, myBuyEntity);

    }

    /**
     * Five views route here, but only the pay button and the image act; the title, the name and
     * R.id.test fall through doing nothing.
     */
    @OnClick({R.id.bt_live_details_pay, R.id.iv_live_details, R.id.tv_live_details_Title, R.id.tv_live_details_PeopleName,R.id.test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_live_details_pay:
                if (liveEntity == null) {
                    return;
                }
                isPay();


                break;
            case R.id.iv_live_details:
                // The teacher object carries only a name and room id; LivePeopleActivity fetches
                // its list by that room id, and thumb and brief are not set here.
                Intent intent = new Intent(this, LivePeopleActivity.class);
                AllTeacherEntity.DataBean teacher = new AllTeacherEntity.DataBean();
                teacher.setName(liveEntity.getPeopleName());
                teacher.setRoomId(liveEntity.getRoomId());
                intent.putExtra("allteacher", teacher);
                startActivity(intent);
                break;
            case R.id.tv_live_details_Title:
            case R.id.tv_live_details_PeopleName:
            case R.id.test:
                break;
        }
    }

    /**
     * Asks the server whether this user already has an order for the session, then picks watch,
     * top-up or buy. Example: no order, session not VIP-only, price "9.9" gives the buy screen;
     * the same session with price "0" logs straight in.
     */
    private void isPay() {
        HttpUtil.getInstance().get(this, "/api/Live/GetOrderlive?LiveId=" + liveEntity.getId() + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String response) {
                // This local shadows the field, so the session is reached through
                // LiveDetailsActivity.this.liveEntity below.
                LiveEntity liveEntity = GsonUtils.parseJSON(response, LiveEntity.class);
                if (liveEntity.getStatus() == 200) {
                    // Any existing order lets the user watch without checking VIP or price.
                    if (liveEntity.getData().size() > 0) {
                        if (LiveDetailsActivity.this.liveEntity.getRecordId() != null) {
                            RePlayLogin(LiveDetailsActivity.this);
                        } else {
                            LiveLogin(LiveDetailsActivity.this);
                        }
                    } else {
                        // For a VIP-only session, the VIP check decides alone and both branches
                        // return, so the price check below is skipped.
                        if (LiveDetailsActivity.this.liveEntity.getIsVipPree()) {
                            if (!isVip) {
                                ToastUtils.showLong("需要充值vip才能观看本次直播");
                                startActivity(new Intent(LiveDetailsActivity.this, VipTopUpActivity.class));
                                return;
                            } else {
                                if (LiveDetailsActivity.this.liveEntity.getRecordId() != null) {
                                    RePlayLogin(LiveDetailsActivity.this);
                                } else {
                                    LiveLogin(LiveDetailsActivity.this);
                                }
                                return;
                            }

                        }
                        // The price string is parsed as a double, and any value above zero needs
                        // purchase.
                        if (Double.valueOf(LiveDetailsActivity.this.liveEntity.getPrice()) > 0) {
                            ToastUtils.showLong("需要购买才能观看本次直播");
                            buyLiveClass(LiveDetailsActivity.this);
                        } else {
                            if (LiveDetailsActivity.this.liveEntity.getRecordId() != null) {
                                RePlayLogin(LiveDetailsActivity.this);
                            } else {
                                LiveLogin(LiveDetailsActivity.this);
                            }
                        }
                    }

                } else {
                    // A non-200 status shows the server's message, and nothing else happens.
                    ToastUtils.showLong(liveEntity.getErrorMsg());
                }
            }

            // No-data and error responses give the user no feedback and open nothing.
            @Override
            public void nonum() {

            }

            @Override
            public void error(String message) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling loadData here covers the first display as well, since onResume follows initial
        // setup.
        loadData();
    }
}
