/*
 * Holds a list response of live items and drives what happens when a user taps one in a list.
 * DataBean binds its own fields into a WuzheItemViewHolder, covering image, alternating margins, a
 * price or VIP badge, a live marker, title, time and speaker. A tap first requires a stored user
 * id, then makes a CCArgs request that fills RoomId, RecordId and CCLiveId. It then makes an order
 * query in isPay, which chooses between a VIP top-up screen, the purchase flow and a login into
 * the DWLive SDK. That login is a replay login when RecordId is non-null and a live login
 * otherwise. Each step reads the ids stored by the step before it, so the order is click, then
 * getCCArgs, then isPay, then login or purchase.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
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
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.LodingUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope parsed by GsonUtils.parseJSON in isPay. Status is an int here and is compared with 200,
 * and Data is a list whose size decides whether an order already exists.
 */
public class LiveEntity {

    int Status;
    String ErrorMsg;
   ArrayList< DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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
     * One live item. It is both a list item (through FreedomBean) and the owner of its own click
     * flow; the CC ids it stores later are reused for every login call.
     */
    public static class DataBean extends FreedomBean implements Serializable {

        String LiveId;
         String Title;
         String BackUrl;
         String Cover;
         String StartTime;
         String StopTime;

         String Img;
        String PeopleId;

        /**
         * isVipPree/setVipPree and getIsVipPree/setIsVipPree both read and write the same
         * IsVipPree field, so either pair can be used.
         */
        public boolean isVipPree() {
            return IsVipPree;
        }

        public void setVipPree(boolean vipPree) {
            IsVipPree = vipPree;
        }

        boolean IsVipPree;
        public String getStartTime() {
            // A null start time is replaced by a fixed default and written back into the field.
            // The later substring(0,16) calls in binding therefore always get a value of at least
            // 16 characters; a server value shorter than that would still throw.
            if (StartTime==null){
                StartTime="2020-02-24T16:46:29";
            }
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getStopTime() {
            // Same write-back default as the start time, so the live-marker comparison in binding
            // never receives null.
            if (StopTime==null){
                StopTime="2020-02-24T16:46:29";
            }
            return StopTime;
        }

        public void setStopTime(String stopTime) {
            StopTime = stopTime;
        }
        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        /**
         * Live (non-replay) login. It uses RoomId and CCLiveId, which getCCArgs must have stored
         * first, plus the login name saved under "loginname" in the "sp_wzy" preferences.
         */
        private void LiveLogin(Activity context){
            LodingUtil.show(context, true);
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setRoomId(getRoomId());
            loginInfo.setUserId(getCCLiveId());
            loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
            loginInfo.setViewerToken("123456");
            // The listener and loginInfo must be registered before startLogin is called below.
            // LodingUtil.show above is paired with a LodingUtil.dissmiss in both callbacks.
            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                @Override
                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {

                    // The dismissal is posted to the activity's UI thread so it runs there
                    // whichever thread delivers the callback.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LodingUtil.dissmiss();
                        }
                    });

                    // The play screen opens only after a successful login, so LivePlayActivity can
                    // rely on the DWLive instance already being logged in.
                    ActivityUtils.startActivity(new Intent(context, LivePlayActivity.class));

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


// 直播活动登录
            DWLive.getInstance().startLogin();
        }
        /**
         * Replay login. Besides RoomId and CCLiveId it passes LiveId and RecordId; isPay only
         * calls it when RecordId is non-null.
         */
        private void RePlayLogin(Activity context){

            LodingUtil.show(context, true);
            ReplayLoginInfo loginInfo = new ReplayLoginInfo();
            loginInfo.setRoomId(getRoomId());
            loginInfo.setUserId(getCCLiveId());
            loginInfo.setLiveId(getLiveId());
            loginInfo.setRecordId(getRecordId());
            loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
            loginInfo.setViewerToken("111");


            // The same pattern as the live login applies: register the listener and params first,
            // then start the login. Both callbacks dismiss the indicator on the UI thread.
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
                    ToastUtils.showLong( "登录成功");
                    ActivityUtils.startActivity(new Intent(context, ReplayPlayActivity.class));

                }
            }, loginInfo);
            // Starts the replay login. ReplayPlayActivity is opened only from onLogin, so the play
            // screen never opens on failure.
            DWLiveReplay.getInstance().startLogin();


        }
        /**
         * Binding reads this bean's own fields through its getters rather than entries of the list
         * argument.
         */
        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                    // The cast requires the adapter to create a WuzheItemViewHolder for this item
                    // type; any other holder type throws ClassCastException.
                    WuzheItemViewHolder itemHolder= (WuzheItemViewHolder) holder;
                    GlideUtils.getInstance().initGlideImg(context,itemHolder.iv_iamge,getImg());
                    // Items alternate margins to form two columns. Position 0 gets left x2 and
                    // right x12; position 1 gets left x12 and right x2.
                    if (position%2==0){
                        LinearLayout.LayoutParams cardParams=(LinearLayout.LayoutParams) itemHolder.ll.getLayoutParams();
                        cardParams.setMargins((int) context.getResources().getDimension(R.dimen.x2),0, (int) context.getResources().getDimension(R.dimen.x12),0);
                        itemHolder.ll.setLayoutParams(cardParams);
                    }else{
                        LinearLayout.LayoutParams cardParams=(LinearLayout.LayoutParams) itemHolder.ll.getLayoutParams();
                        cardParams.setMargins((int) context.getResources().getDimension(R.dimen.x12),0, (int) context.getResources().getDimension(R.dimen.x2),0);
                        itemHolder.ll.setLayoutParams(cardParams);
                    }

                    // This first sets the badge from the VIP flag. The price check below runs
                    // afterwards and overwrites the text, so a price wins. For example, IsVipPree
                    // true with Price "5" shows the price, not "VIP".
                    if (isVipPree()){
                        itemHolder.tv_price.setVisibility(View.VISIBLE);
                        itemHolder.tv_price.setText("VIP");
                    }else{
                        itemHolder.tv_price.setVisibility(View.GONE);

                    }
                    // getPrice turns null into "0", so the badge is forced visible only for a
                    // price that parses above zero. A non-numeric price would make Double.valueOf
                    // throw.
                    if (getPrice()!=null&&Double.valueOf(getPrice())>0){
                        itemHolder.tv_price.setVisibility(View.VISIBLE);
                        itemHolder.tv_price.setText("\uffe5"+getPrice());
                    }
                    // Both times are cut to their first 16 characters, which keeps them to the
                    // minute, and the 'T' is replaced with a space before comparing. The live
                    // marker shows only when DateUtils.getTimeCompareSize returns exactly 1.
                    if (DateUtils.getTimeCompareSize(getStartTime().substring(0,16).replace("T"," "),getStopTime().substring(0,16).replace("T"," "))==1){

                        itemHolder.tv_item_warriorsay_islive.setVisibility(View.VISIBLE);

                    }else {
                        itemHolder.tv_item_warriorsay_islive.setVisibility(View.GONE);

                    }
                    itemHolder.tv_name.setText(getTitle());
                    // The displayed time uses the same trimmed, minute-level format as the
                    // comparison above.
                    itemHolder.tv_time.setText("直播时间:"+getStartTime().substring(0,16).replace("T"," "));
                    itemHolder.tv_people.setText("主讲人:"+getPeopleName());
                    itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Each tap records a statistics event before the login check, so the
                            // event is counted even when the user is sent to LoginActivity.
                            StatService.onEvent(context, "main_warriorsay", "首页进入武者说页面", 1);

                            int userid=  SPUtils.getInstance("sp_wzy").getInt("userid");


                            // A stored user id above zero counts as logged in; an id of 0, which
                            // is also what getInt returns when none is saved, opens LoginActivity
                            // instead.
                            if (userid>0){
                                getCCArgs(context);
                            }else{
                                ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                            }

                        }
                    });
                }
            });

        }

        /**
         * First network step of the click flow. It fetches the CC ids for this item and hands
         * control to isPay only on success.
         */
        private void getCCArgs(Activity context){
            // The signature is computed over the same isVip, liveId and userId text that is
            // appended to the URL, so the two strings must be changed together.
            HttpUtil.getInstance().post1(context, "http://www.liveapi.example/api/Live/CCArgs" + "?isVip=" + GApp.IsVip + "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, RetrofitHelper.getSign1("isVip=" + GApp.IsVip+ "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
                @Override
                public void success(String json) {
                    CCArgsEntity bean2= GsonUtils.parseJSON(json,CCArgsEntity.class);
                    // Status here is compared as text with "200", unlike LiveEntity, where it is
                    // an int.
                    if(bean2.getStatus().equals("200")){

                        // These three setters must run before isPay, because every login path
                        // reads CCLiveId, RoomId and RecordId from this bean.
                        setCCLiveId(bean2.getData().getCCLiveId());
                        setRoomId(bean2.getData().getCCRoomId());
                        setRecordId(bean2.getData().getCCRecordId());
                        isPay(context);
                    }else {
                        ToastUtils.showLong(bean2.getErrorMsg());
                    }
                }

                @Override
                public void error(String error) {

                }

                @Override
                public void nonum() {

                }
            });
        }
        /**
         * Decision step. An existing order goes straight to login. Without an order: VIP items
         * need the user to be VIP, priced items go to purchase, and free items log in. In each
         * login case RecordId picks replay over live.
         */
        private void isPay(Activity context){
         HttpUtil.getInstance().get(context,"/api/Live/GetOrderlive?LiveId="+getId()+"&UserId="+SPUtils.getInstance("sp_wzy").getInt("userid"),null,new ICallback(){
             @Override
             public void success(String json) {
                 LiveEntity  bean= GsonUtils.parseJSON(json,LiveEntity.class);
                 if (bean.getStatus()==200){

                 // A non-empty Data list means an order exists for this item and user, so no VIP
                 // or price check is made.
                 if (bean.getData().size()>0){
                     if (getRecordId()!=null){
                         RePlayLogin(context);
                     }else {
                         LiveLogin(context);

                     }

                 }else {
                     // VIP items are handled completely here. Non-VIP users are sent to
                     // VipTopUpActivity, VIP users log in, and both branches return, so the price
                     // check below applies only to non-VIP items.
                     if (getIsVipPree()){
                         if (!GApp.IsVip){
                             ToastUtils.showLong("需充值VIP才能观看本次直播");
                             ActivityUtils.startActivity(new Intent(context, VipTopUpActivity.class));
                             return;
                         }else{
                             if (getRecordId()!=null){
                                 RePlayLogin(context);
                             }else {
                                 LiveLogin(context);

                             }
                             return;
                         }

                     }
                     // Price goes through getPrice, so null becomes "0". "0" parses to 0.0 and
                     // falls through to login, while "19.9" shows a toast and opens the purchase
                     // flow.
                     if (Double.valueOf(getPrice())>0){
                         ToastUtils.showLong("需购买才能观看本次直播");
                         buyLiveClass(context);

                     }else{
                         if (getRecordId()!=null){
                             RePlayLogin(context);
                         }else {
                             LiveLogin(context);

                         }
                     }
                 }
                 }else {
                     ToastUtils.showLong(bean.getErrorMsg());
                 }

             }

             @Override
             public void error(String error) {

             }

             @Override
             public void nonum() {

             }
         });


        }
        /**
         * Builds the order from this item. The title fills both body and subject, the int id is
         * turned into a string, and the amount is getPrice (never null). The result is passed to
         * VBuyActivity.runActivity.
         */
        private void buyLiveClass(Activity context){
            MyBuyEntity buyEntity = new MyBuyEntity();
            buyEntity.setBody(getTitle());
            buyEntity.setTimeoutExpress("6000m");
            buyEntity.setOutTradeNo("");
            buyEntity.setLiveId(getId()+"");
            buyEntity.setTypex(5);
            buyEntity.setSubject(getTitle());
            buyEntity.setTotalAmount(getPrice());
            buyEntity.setNotifyUrl("");

            VBuyActivity.runActivity(context, buyEntity);
        }
        @Override
        protected void initItemType() {
            this.setItemType(ManagerA.ITEM_TYPE_FOOT_MYLIVECLASS);

        }
        /**
         * Null is stored back as "0", so every caller can pass the result to Double.valueOf
         * without a null check.
         */
        public String getPrice() {
            if (Price==null){
                Price="0";

            }
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public boolean getIsVipPree() {
            return IsVipPree;
        }

        public void setIsVipPree(boolean vipPree) {
            IsVipPree = vipPree;
        }

        String Price;
        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        /**
         * Numeric id used as liveId and LiveId in both requests and for the purchase. It is
         * separate from the string LiveId field that is passed to the replay login.
         */
        int Id;

        public String getPeopleName() {
            return PeopleName;
        }

        public void setPeopleName(String peopleName) {
            PeopleName = peopleName;
        }

        String PeopleName;

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String peopleId) {
            PeopleId = peopleId;
        }


        /**
         * These three are filled by getCCArgs on each tap; RecordId being null or not decides
         * replay versus live login.
         */
        String RoomId;
        String RecordId;
        String CCLiveId;

         String HasRoom;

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

        /**
         * A null title is replaced by a fixed placeholder and stored, so the item text and the
         * purchase body and subject are never null.
         */
        public String getTitle() {
            if (Title==null){
                Title="直播";
            }
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        /**
         * Same write-back default pattern as the title, with a fixed placeholder description.
         */
        public String getDesc() {
            if (Desc==null){
                Desc="描述";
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

        String Desc;

        public String getHasRoom() {
            return HasRoom;
        }

        public void setHasRoom(String hasRoom) {
            HasRoom = hasRoom;
        }

        /**
         * Holder for one item. It inflates item_warriorsay_mainall and looks each view up once in
         * the constructor, so binding can reuse the references.
         */
        public static class WuzheItemViewHolder extends ViewHolderManager.ViewHolder{
            public ImageView iv_iamge;
            public TextView tv_name;
            public TextView tv_time;
            public TextView tv_people;
            public TextView tv_price;

            public TextView tv_item_warriorsay_islive;
            public LinearLayout ll;

            /**
             * The views are looked up in the constructor for reuse. ll must sit inside a
             * LinearLayout, because binding casts its layout params to LinearLayout.LayoutParams.
             */
            public WuzheItemViewHolder(ViewGroup viewGroup) {
                super(viewGroup, R.layout.item_warriorsay_mainall);
                iv_iamge=itemView.findViewById(R.id.iv_item_warriorsay_image);
                tv_name=itemView.findViewById(R.id.tv_item_warriorsay_title);
                tv_time=itemView.findViewById(R.id.tv_item_warriorsay_time);
                tv_people=itemView.findViewById(R.id.tv_item_warriorsay_people);
                tv_price=itemView.findViewById(R.id.tv_item_warriorsay_price);
                ll=itemView.findViewById(R.id.item_warriorsay_ll);
                tv_item_warriorsay_islive=itemView.findViewById(R.id.tv_item_warriorsay_islive);

            }
        }
    }
}
