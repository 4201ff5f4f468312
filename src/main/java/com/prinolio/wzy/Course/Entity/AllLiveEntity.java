/*
 * Models the list of live sessions returned by the server and turns each session into a clickable
 * list item that leads to playback. Binding a row shows its image, title and lecturer, and a click
 * starts a chain. First, getCCArgs fetches the streaming room, live and record ids and stores them
 * on the bean. Then isPay checks for an existing order and, based on that, the VIP-only flag and
 * the price, opens the VIP top-up screen, the purchase screen or an SDK login. A non-null RecordId
 * selects replay login, otherwise live login, and each login opens its player on success.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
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
import com.prinolio.wzy.Course.Activity.live_vod.LivePlayActivity;
import com.prinolio.wzy.Course.Activity.live_vod.ReplayPlayActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.VipTopUpActivity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.LodingUtil;
import com.prinolio.wzy.view.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllLiveEntity {

    /**
     * Status, ErrorMsg and Data mirror the response envelope; callers read Data as the session
     * list, and nothing in this class checks Status.
     */
    int Status;
    String ErrorMsg;
    ArrayList<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public ArrayList<DataBean> getData() {
        return Data;
    }

    public void setData(ArrayList<DataBean> Data) {
        this.Data = Data;
    }


    /**
     * One session: a serializable data record that, through FreedomBean, also supplies its own
     * item type, span size and binding logic for the list.
     */
    public static class DataBean extends FreedomBean implements Serializable {

        String RecordId;
        String BackUrl;
        String Cover;
        int Id;
        String Title;
        String Desc;
        String PeopleName;
        String PeopleId;
        String HasRoom;
        /**
         * CCLiveId, RoomId and RecordId are overwritten by getCCArgs on every click, so they hold
         * the latest server reply rather than the list payload.
         */
        String CCLiveId;
        String LiveId;
        String RoomId;
        String Img;
        String Price;
        /**
         * IsVipPree marks a session that VIP members can watch without buying; isPay checks it
         * before the price.
         */
        boolean IsVipPree;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        @Override
        protected void initBindView(final List list) {
            // The listener is registered once here and runs on each bind, reading this bean's
            // fields at that moment.
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(final Activity context, ViewHolderManager.ViewHolder holder1, int position, boolean showPlaceholder) {
                    ALLLiVeViewHolder holder = (ALLLiVeViewHolder) holder1;
                    GlideUtils.getInstance().initGlideImg(context, holder.iv_iamge, "http://www.liveapp.example" + getImg());
                    // Margins are set in both branches because holders are recycled. An even
                    // position gets the small x2 margin on the left and the large x12 on the
                    // right, and an odd position gets the mirror image. This way a holder reused
                    // from the other parity is corrected.
                    if (position % 2 == 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll.getLayoutParams();
                        layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x2), 0, (int) context.getResources().getDimension(R.dimen.x12), 0);
                        holder.ll.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll.getLayoutParams();
                        layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x12), 0, (int) context.getResources().getDimension(R.dimen.x2), 0);
                        holder.ll.setLayoutParams(layoutParams);
                    }
                    // The live tag is made visible for every item, whatever HasRoom or RecordId
                    // hold.
                    holder.tv_islive.setVisibility(View.VISIBLE);
                    // getTitle supplies a default text when the title is null; the lecturer line
                    // is a fixed prefix plus PeopleName, which prints as null when absent.
                    holder.tv_name.setText(getTitle());
                    holder.tv_people.setText("讲师:" + getPeopleName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The statistics event is recorded before the network request, so it
                            // counts the click even if the request later fails.
                            StatService.onEvent(context, "main_warriorsay", "首页进入武者说页面",1);
                            getCCArgs(context);
                        }
                    });
                }


            });
        }

        private void getCCArgs(final Activity activity) {
            // Asks the server for this session's live SDK ids. The signature from
            // RetrofitHelper.getSign1 covers the same isVip, liveId and userId string that is
            // placed in the URL, so adding or reordering a parameter means changing both strings.
            // GApp.IsVip is read at click time.
            HttpUtil.getInstance().post1(activity, "http://www.liveapp.example/api/Live/CCArgs?isVip=" + GApp.IsVip + "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, RetrofitHelper.getSign1("isVip=" + GApp.IsVip + "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
                @Override
                public void success(String jsonstring) {
                    CCArgsEntity entity = GsonUtils.parseJSON(jsonstring, CCArgsEntity.class);
                    // Only a status of "200" stores the three ids and continues to isPay; any
                    // other status shows the server's message and ends the chain there.
                    if (entity.getStatus().equals("200")) {
                        setCCLiveId(entity.getData().getCCLiveId());
                        setRoomId(entity.getData().getCCRoomId());
                        setRecordId(entity.getData().getCCRecordId());
                        isPay(activity);
                    } else {
                        ToastUtils.showLong(entity.getErrorMsg());
                    }
                }

                @Override
                public void error(String str) {

                }

                @Override
                public void nonum() {

                }
            });
        }

        /**
         * Fetches the user's orders for this session and chooses the next step. The checks run in
         * a fixed order: an existing order wins over everything, then the VIP-only flag, then the
         * price.
         */
        private void isPay(final Activity activity) {
            HttpUtil.getInstance().get(activity, "/api/Live/GetOrderlive?LiveId=" + getId() + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
                @Override
                public void success(String jsonstring) {
                    LiveEntity entity = GsonUtils.parseJSON(jsonstring, LiveEntity.class);
                    if (entity.getStatus()==200){
                        // A non-empty Data list means the session was already bought, so playback
                        // starts without looking at the VIP flag or the price.
                        if (entity.getData().size()>0){
                            if (getRecordId()!=null) {
                                RePlayLogin(activity);
                            }else {
                                LiveLogin(activity);
                            }
                            //已购买
                        }else {
                            // For a VIP-only session, a non-member is sent to VipTopUpActivity and
                            // a member goes straight to playback. Both branches return, so the
                            // price check below runs only for sessions without the flag.
                            if (getIsVipPree()){
                                if (!GApp.IsVip){
                                    ToastUtils.showLong("需充值VIP才能观看本次直播");
                                    ActivityUtils.startActivity(new Intent(activity, VipTopUpActivity.class));
                                    return;
                                }else {
                                    if (getRecordId()!=null) {
                                        RePlayLogin(activity);
                                    }else {
                                        LiveLogin(activity);
                                    }
                                    return;
                                }
                            }
                            // getPrice turns a null price into "0", so a missing price counts as
                            // free, and a price that is not a number makes Double.valueOf throw
                            // NumberFormatException. Example: "9.9" leads to buyLiveClass, while
                            // "0" leads to a login.
                            if (Double.valueOf(getPrice())>0){
                                ToastUtils.showLong("需购买才能观看本次直播");
                                buyLiveClass(activity);
                            }else {
                                if (getRecordId()!=null) {
                                    RePlayLogin(activity);
                                }else {
                                    LiveLogin(activity);
                                }
                            }
                        }
                    }else {
                        ToastUtils.showLong(entity.getErrorMsg());
                    }
                }

                @Override
                public void error(String str) {

                }

                @Override
                public void nonum() {

                }

            });

        }

        /**
         * Packs the title (as body and subject), the session id as a string and the price into a
         * MyBuyEntity and hands it to VBuyActivity.runActivity; no playback is started from here.
         */
        private void buyLiveClass(Activity activity) {
            MyBuyEntity vBuyEntity= new MyBuyEntity();
            vBuyEntity.setBody(getTitle());
            vBuyEntity.setTimeoutExpress("6000m");
            vBuyEntity.setOutTradeNo("");
            vBuyEntity.setLiveId(getId()+"");
            vBuyEntity.setTypex(5);
            vBuyEntity.setSubject(getTitle());
            vBuyEntity.setTotalAmount(getPrice());
            vBuyEntity.setNotifyUrl("");
            VBuyActivity.runActivity(activity, vBuyEntity);
        }

        private void LiveLogin(final Activity context) {
            // Logs the viewer into the live room, passing RoomId, CCLiveId as the SDK user id and
            // the stored login name as viewer name. The loading overlay shown first is dismissed
            // in both the success and the failure callback.
            LodingUtil.show(context, true);
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setRoomId(getRoomId());
            loginInfo.setUserId(getCCLiveId());
            loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
            loginInfo.setViewerToken("123456");
            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                @Override
                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                    // Dismissal is posted with runOnUiThread so it runs on the activity's main
                    // thread, whatever thread delivers this callback.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LodingUtil.dissmiss();
                        }
                    });
                    // LivePlayActivity is opened only from the success callback.
                    ActivityUtils.startActivity(new Intent(context, LivePlayActivity.class));
                    // 登录成功
                }
                @Override
                public void onException(DWLiveException e) {
                    ToastUtils.showLong("登录失败");
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LodingUtil.dissmiss();
                        }
                    });
                }
            }, loginInfo);
            // startLogin runs after setDWLiveLoginParams, so the SDK already holds the listener
            // and login info when it begins.
            DWLive.getInstance().startLogin();
        }
        private void RePlayLogin(final Activity context) {
            // Replay counterpart of LiveLogin: it also passes LiveId and the RecordId fetched by
            // getCCArgs, and it opens ReplayPlayActivity on success.
            LodingUtil.show(context, true);
            // 回放登录参数对象
            ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
            replayLoginInfo.setRoomId(getRoomId());
            replayLoginInfo.setUserId(getCCLiveId());
            // LiveId comes from the list payload; getCCArgs does not refresh it.
            replayLoginInfo.setLiveId(getLiveId());
            replayLoginInfo.setRecordId(getRecordId());
            replayLoginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
            replayLoginInfo.setViewerToken("111");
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
                    // 登录成功
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LodingUtil.dissmiss();
                        }
                    });
                    ToastUtils.showLong("登录成功");
                    ActivityUtils.startActivity(new Intent(context, ReplayPlayActivity.class));
                }
            }, replayLoginInfo);

// 开始登录
            DWLiveReplay.getInstance().startLogin();
        }
        @Override
        protected void initItemType() {
            // Every session reports the same item type constant, so all rows built from this bean
            // share one view type.
            setItemType(ManagerA.ITEM_TYPE_FOOT_ALLLIVE);
        }

        @Override
        public int getSpanSize(int position) {
            // Integer division of the position by two: for example, position 5 yields 2, and
            // positions 0 and 1 yield 0.
            return position/2;
        }

        public String getPrice() {
            // Replaces a null price with "0" and stores it, so later reads and the purchase amount
            // never see null.
            if (Price==null){
                Price = "0";
            }
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public boolean getIsVipPree() {
            return IsVipPree;
        }

        public void setIsVipPree(boolean isVipPree) {
            IsVipPree = isVipPree;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getPeopleName() {
            return PeopleName;
        }

        public void setPeopleName(String peopleName) {
            PeopleName = peopleName;
        }

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String peopleId) {
            PeopleId = peopleId;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String roomId) {
            RoomId = roomId;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getCCLiveId() {
            return CCLiveId;
        }

        public void setCCLiveId(String CCLiveId) {
            this.CCLiveId = CCLiveId;
        }

        public String getLiveId() {
            return LiveId;
        }

        public void setLiveId(String liveId) {
            LiveId = liveId;
        }

        public String getTitle() {
            // Stores a default title when none was given, so the item text and the purchase body
            // and subject are never null.
            if (Title==null){
                Title = "直播";
            }
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDesc() {
            // Like getTitle, this writes a default description into the field the first time a
            // null value is read.
            if (Desc==null){
                Desc = "描述";
            }
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public String getBackUrl() {
            return BackUrl;
        }

        public void setBackUrl(String backUrl) {
            BackUrl = backUrl;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String cover) {
            Cover = cover;
        }

        public String getHasRoom() {
            return HasRoom;
        }

        public void setHasRoom(String hasRoom) {
            HasRoom = hasRoom;
        }

        /**
         * Field initializers run after the super constructor, which receives the item_alllive
         * layout, so these view lookups happen only once that call has returned.
         */
        public static class ALLLiVeViewHolder extends ViewHolderManager.ViewHolder {
            public RoundImageView iv_iamge = itemView.findViewById(R.id.iv_item_alllive_img);
            public TextView tv_name = itemView.findViewById(R.id.tv_item_alllive_title);
            public TextView tv_people = itemView.findViewById(R.id.tv_item_alllive_people);
            public TextView tv_islive = itemView.findViewById(R.id.tv_item_alllive_islive);
            public LinearLayout ll=itemView.findViewById(R.id.ll_item_alllive);
            public ALLLiVeViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_alllive);
            }
        }
    }
}
