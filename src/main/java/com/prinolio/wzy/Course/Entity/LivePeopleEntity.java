/*
 * Parses a server list of live sessions and turns each entry into a clickable list row that
 * decides whether the user may watch it. DataBean binds its image, title and a VIP or paid label
 * into LivePeoPleItemViewHolder. A click posts a signed request for the room, user and record ids,
 * stores them on the bean, then asks for the user's orders for this session. Depending on that
 * order list, the VIP flag and the price, it logs into the replay or live room, opens VIP top-up,
 * or starts a purchase. The later steps read the ids written by the first response, so they must
 * run in that order.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer response wrapper: Status and ErrorMsg come with a list of DataBean items in Data, which
 * stays null until set.
 */
public class LivePeopleEntity {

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
     * One live session row; it supplies its own list item type and binding logic by overriding the
     * FreedomBean hooks, and Serializable lets it go through Java serialization.
     */
    public static class DataBean extends FreedomBean implements Serializable {

        /**
         * Server id of the session; it is sent as liveId in the CC-args request, as LiveId in the
         * order query and as the live id of a purchase.
         */
        int Id;
        String PeopleName;
        String PeopleId;
        /**
         * RoomId, RecordId and CCLiveId are overwritten by the CC-args response before any login;
         * a non-null RecordId sends the user to replay instead of live.
         */
        String RoomId;
        String RecordId;
        String CCLiveId;
        String LiveId;
        String Title;
        String Desc;
        String BackUrl;
        String Cover;
        String Thumb;

        /**
         * Kept as text and parsed with Double.valueOf wherever it is compared to zero; a
         * non-numeric value makes that parse throw NumberFormatException.
         */
        String Price;

        String HasRoom;

        /**
         * When true, a VIP user may watch without an order and without paying, and the row shows a
         * VIP label unless a price above zero replaces it.
         */
        boolean IsVipPree;

        /**
         * The row image comes from Thumb, not from Cover.
         */
        public String getImg() {
            return Thumb;
        }

        public void setImg(String img) {
            Thumb = img;
        }

        /**
         * Shows the loading view and fills LoginInfo from the ids set by getCCArgs and the stored
         * login name. It registers the listener with that info and only then calls startLogin,
         * which relies on both having been passed just before.
         */
        private void LiveLogin(final Activity context) {
            LodingUtil.show(context, true);
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setRoomId(getRoomId());      // 设置房间ID
            loginInfo.setUserId(getCCLiveId());      // 设置云直播的用户ID
            loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));  // 设置用户名
            loginInfo.setViewerToken("123456");
            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

                @Override
                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                    // onLogin 登录成功

                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LodingUtil.dissmiss();
                        }
                    });
                    // The live screen is opened only after a successful login.
                    ActivityUtils.startActivity(new Intent(context, LivePlayActivity.class));

                }

                @Override
                public void onException(DWLiveException exception) {
                    // onException 登录失败
                    ToastUtils.showLong("登录失败");
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LodingUtil.dissmiss();
                        }
                    });
                }

            }, loginInfo);
            DWLive.getInstance().startLogin();
        }

        /**
         * Same sequence as LiveLogin for a recorded session; besides room and user it needs LiveId
         * and the RecordId that getCCArgs stored.
         */
        private void RePlayLogin(final Activity context) {
            LodingUtil.show(context, true);
            ReplayLoginInfo loginInfo = new ReplayLoginInfo();
            loginInfo.setRoomId(getRoomId());       // 设置房间ID
            loginInfo.setUserId(getCCLiveId());       // 设置用户ID
            loginInfo.setLiveId(getLiveId());        // 设置回放直播ID
            loginInfo.setRecordId(getRecordId());      // 设置回放直播ID对应的录制日志ID
            loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));  // 设置用户名
            loginInfo.setViewerToken("111");

            DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
                @Override
                public void onException(DWLiveException exception) {
                    // 登录失败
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
                    // ReplayPlayActivity is started only from this success callback.
                    ActivityUtils.startActivity(new Intent(context, ReplayPlayActivity.class));
                }
            }, loginInfo);
            DWLiveReplay.getInstance().startLogin();
        }

        @Override
        protected void initItemType() {
            setItemType(ManagerA.ITEM_TYPE_FOOT_TEACJHER_CLASS);
        }

        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(final Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                    LivePeoPleItemViewHolder livePeoPleItemViewHolder = (LivePeoPleItemViewHolder) holder;
                    GlideUtils.getInstance().initGlideImg(context, livePeoPleItemViewHolder.iv_iamge, getImg());
                    livePeoPleItemViewHolder.tv_price.setVisibility(View.VISIBLE);

                    livePeoPleItemViewHolder.tv_name.setText(getTitle());

                    // Label order matters: the VIP check shows or hides the label, then a price
                    // above zero overrides it. Example: IsVipPree true and Price "9.9" shows 付费;
                    // IsVipPree true and Price "0" shows VIP; IsVipPree false and Price null (read
                    // as "0") hides it.
                    if (IsVipPree) {
                        livePeoPleItemViewHolder.tv_price.setVisibility(View.VISIBLE);
                        livePeoPleItemViewHolder.tv_price.setText("VIP");
                    } else {
                        livePeoPleItemViewHolder.tv_price.setVisibility(View.GONE);
                    }


                    // getPrice never returns null, because it replaces null with "0".
                    if (getPrice() != null) {
                        if (Double.valueOf(getPrice()) > 0) {

                            livePeoPleItemViewHolder.tv_price.setVisibility(View.VISIBLE);
                            livePeoPleItemViewHolder.tv_price.setText("付费");
                        }
                    }


                    livePeoPleItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Records an analytics event before starting the network chain.
                            StatService.onEvent(context, "main_warriorsay", "首页进入武者说页面", 1);

                            getCCArgs(context);

                        }
                    });
                }

            });
        }

        /**
         * One query string serves both as the URL parameters and as the input to
         * RetrofitHelper.getSign1, so the signature covers exactly what is sent; for example
         * isVip=true&liveId=12&userId=34.
         */
        private void getCCArgs(final Activity context) {
            String sign = "isVip=" + GApp.IsVip + "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid");

            HttpUtil.getInstance().post1(context, "http://www.liveapp.example/api/Live/CCArgs?" + sign, null, RetrofitHelper.getSign1(sign), new ICallback() {
                @Override
                public void success(String result) {

                    CCArgsEntity ccArgsEntity = GsonUtils.parseJSON(result, CCArgsEntity.class);
                    // Status is compared as the string "200". Only then are the three CC ids
                    // copied onto this bean and the order check started; otherwise the server
                    // message is toasted.
                    if (ccArgsEntity.getStatus().equals("200")) {
                        setCCLiveId(ccArgsEntity.getData().getCCLiveId());
                        setRoomId(ccArgsEntity.getData().getCCRoomId());       // 设置房间ID
                        setRecordId(ccArgsEntity.getData().getCCRecordId());
                        isPay(context);
                    } else {
                        ToastUtils.showLong(ccArgsEntity.getErrorMsg());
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

        private void isPay(final Activity context) {

            // Queries the user's orders for this session by Id. The decision below checks orders
            // first, then IsVipPree, then Price, and RecordId picks replay or live.
            HttpUtil.getInstance().get(context, "/api/Live/GetOrderlive?LiveId=" + getId() + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
                @Override
                public void success(String result) {
                    LiveEntity liveEntity = GsonUtils.parseJSON(result, LiveEntity.class);

                    if (liveEntity.getStatus() == 200) {

                        // Any order in Data lets the user watch regardless of VIP flag or price.
                        if (liveEntity.getData().size() > 0) {//已付费能够观看直播
                            if (getRecordId() != null) {
                                RePlayLogin(context);
                            } else {
                                LiveLogin(context);
                            }
                        } else {//未付费不能够观看直播
                            // For a VIP-only session a non-VIP user is sent to top-up and a VIP
                            // user plays at once, so the price check below is never reached. For
                            // example, a VIP user on a session with IsVipPree true and Price "20"
                            // plays without buying.
                            if (getIsVipPree()) {

                                if (!GApp.IsVip) {
                                    ToastUtils.showLong("需充值VIP才能观看本次直播");
                                    ActivityUtils.startActivity(new Intent(context, VipTopUpActivity.class));
                                    return;
                                } else {
                                    if (getRecordId() != null) {
                                        RePlayLogin(context);
                                    } else {
                                        LiveLogin(context);
                                    }
                                    return;
                                }

                            }

                            // Reached only when there is no order and the session is not VIP-only;
                            // a price of "0" or a null price falls through to playing.
                            if (Double.valueOf(getPrice()) > 0) {
                                ToastUtils.showLong("需购买才能观看本次直播");
                                buyLiveClass(context);
                                return;
                            }

                            if (getRecordId() != null) {
                                RePlayLogin(context);
                            } else {
                                LiveLogin(context);
                            }

                        }


                    } else {
                        ToastUtils.showLong(liveEntity.getErrorMsg());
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
         * Fills a MyBuyEntity from the title, Id and price, and hands it to
         * VBuyActivity.runActivity; OutTradeNo and NotifyUrl are left empty here.
         */
        private void buyLiveClass(final Activity context) {
            MyBuyEntity myBuyEntity = new MyBuyEntity();
            myBuyEntity.setBody(getTitle());
            myBuyEntity.setTimeoutExpress("6000m");
            myBuyEntity.setOutTradeNo("");
            myBuyEntity.setLiveId(getId() + "");
            myBuyEntity.setTypex(5);
            myBuyEntity.setProductCode("QUICK_MSECURITY_PAY");
            myBuyEntity.setSubject(getTitle());
            myBuyEntity.setTotalAmount(getPrice());
            myBuyEntity.setNotifyUrl("");
            VBuyActivity.runActivity(context, myBuyEntity);
        }

        /**
         * Replaces a null Price with "0" in the field itself, so later reads and price parses
         * never see null.
         */
        public String getPrice() {

            if (Price == null)
                Price = "0";
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public boolean getIsVipPree() {
            return IsVipPree;
        }

        public void setIsVipPree(boolean IsVipPree) {
            this.IsVipPree = IsVipPree;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPeopleName() {
            return PeopleName;
        }

        public void setPeopleName(String PeopleName) {
            this.PeopleName = PeopleName;
        }

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String PeopleId) {
            this.PeopleId = PeopleId;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String RoomId) {
            this.RoomId = RoomId;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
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

        public void setLiveId(String LiveId) {
            this.LiveId = LiveId;
        }

        /**
         * Like getDesc, a null field is replaced by a default string and stored, so the default
         * persists after the first read.
         */
        public String getTitle() {
            if (Title == null) {
                return Title = "直播";
            }
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDesc() {
            if (Desc == null)
                Desc = "描述";
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public String getBackUrl() {
            return BackUrl;
        }

        public void setBackUrl(String BackUrl) {
            this.BackUrl = BackUrl;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }

        public String getHasRoom() {
            return HasRoom;
        }

        public void setHasRoom(String HasRoom) {
            this.HasRoom = HasRoom;
        }

        /**
         * Holds the row views of item_people_class, looked up once in the constructor so binding
         * only sets their content.
         */
        public static class LivePeoPleItemViewHolder extends ViewHolderManager.ViewHolder {
            public ImageView iv_iamge;
            public TextView tv_name, tv_price;

            public LivePeoPleItemViewHolder(ViewGroup viewGroup) {
                super(viewGroup, R.layout.item_people_class);
                iv_iamge = itemView.findViewById(R.id.iv_item_people_class_img);
                tv_name = itemView.findViewById(R.id.tv_item_people_class_title);
                tv_price = itemView.findViewById(R.id.tv_item_people_class_price);
            }
        }
    }
}
