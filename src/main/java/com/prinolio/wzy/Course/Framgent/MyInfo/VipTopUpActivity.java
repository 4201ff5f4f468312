/*
 * Runs the membership top-up screen: it shows the user's name, avatar and membership expiry, lists
 * three prices loaded from the server with a per-day average for each, and lets the user choose
 * one. Tapping a tier sets the shared fields price and viptype. The pay button then requests a
 * server order for viptype and hands it to VBuyActivity. WeChat Pay and Alipay results arrive
 * through the EventBus subscriber or the Alipay handler, and a success in either calls payVip.
 * payVip reports the new tier to the server and then reloads the screen through loadData.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.WebViewActivity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Entity.MessageEvent;
import com.prinolio.wzy.Course.Entity.VipEntity;
import com.prinolio.wzy.Course.Entity.VipPriceEntity;
import com.prinolio.wzy.Course.Entity.WXEntity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.Pay.zhifubao.PayResult;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.MD5Utils;
import com.prinolio.wzy.widget.CircleImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus across the whole activity lifetime so WeChat Pay result events reach
 * getWXMessage even while another screen is in front.
 */
public class VipTopUpActivity extends RxBaseActivity {
    @BindView(R.id.iv_vip)
    CircleImageView ivVip;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.ll_vip_vip)
    LinearLayout llVipVip;
    @BindView(R.id.iv_vip_yue)
    ImageView ivVipYue;
    @BindView(R.id.ll_vip_yue)
    LinearLayout llVipYue;
    @BindView(R.id.tv_vip_month_price)
    TextView tvVipMonthPrice;
    @BindView(R.id.tv_vip_month_Average)
    TextView tvVipMonthAverage;
    @BindView(R.id.iv_vip_ji)
    ImageView ivVipJi;
    @BindView(R.id.ll_vip_ji)
    LinearLayout llVipJi;
    @BindView(R.id.tv_vip_season_price)
    TextView tvVipSeasonPrice;
    @BindView(R.id.tv_vip_season_Average)
    TextView tvVipSeasonAverage;
    @BindView(R.id.iv_vip_nian)
    ImageView ivVipNian;
    @BindView(R.id.ll_vip_nian)
    LinearLayout llVipNian;
    @BindView(R.id.tv_vip_year_price)
    TextView tvVipYearPrice;
    @BindView(R.id.tv_vip_year_Average)
    TextView tvVipYearAverage;
    @BindView(R.id.rb_vip_weichat)
    RadioButton rbVipWeichat;
    @BindView(R.id.rb_vip_zhifubao)
    RadioButton rbVipZhifubao;
    @BindView(R.id.bt_vip_pay)
    Button btVipPay;
    @BindView(R.id.tv_vip_agreement)
    TextView tvVipAgreement;
    @BindView(R.id.rg_vip)
    RadioGroup rgVip;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Only the radio group listener in initViews sets this, to "WxPay" or "Alipay".
     */
    String buyInfo = "WxPay";
    /**
     * Price of the selected tier as a decimal string in yuan; weixinorderPay converts it to cents
     * with stringToInt.
     */
    String price = "20";
    /**
     * Selected tier: 1 month, 2 season, 3 year, matching price entries 0, 1 and 2; sent to both
     * the order request and payVip.
     */
    int viptype = 1;

    int clickflag = 0;
    private String orderid;
    /**
     * Created by initWechat right before each WeChat payment request is sent.
     */
    private IWXAPI api;

    /**
     * Stays null until the price request succeeds; the tier handlers check for that before reading
     * prices from it.
     */
    private VipPriceEntity vipPriceEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_top_up;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The listener compares the checked id against each button, so a check on any other id
        // leaves buyInfo unchanged.
        rgVip.setOnCheckedChangeListener((radioGroup, i) -> {
            if (rbVipWeichat.getId() == i) {
                buyInfo = "WxPay";
            }
            if (rbVipZhifubao.getId() == i) {
                buyInfo = "Alipay";
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the expiry and prices after returning from the
        // payment screen or another activity.
        loadData();
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "会员充值");
    }

    @Override
    public void finishTask() {

    }

    @Override
    public void loadData() {
        // The user id comes from the "sp_wzy" preferences and is used in every request on this
        // screen.
        int userid = SPUtils.getInstance("sp_wzy").getInt("userid");
        HttpUtil.getInstance().get(this, "/api/Account?userid=" + userid, null, new ICallback() {
            @Override
            public void success(String data) {
                // The account endpoint returns an array; only its first element supplies the name
                // and avatar, so the array must hold at least one entry.
                List<LoginEntity.DataBean> loginList = GsonUtils.jsonToArrayList(data, LoginEntity.DataBean.class);
                LoginEntity.DataBean dataBean = loginList.get(0);
                tvVipName.setText(dataBean.getAccountName());
                GlideUtils.getInstance().initGlideImg(VipTopUpActivity.this, ivVip, dataBean.getAvatar());
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });

        // Sent independently of the other two requests, so their callbacks may finish in any
        // order; each one updates only its own views.
        HttpUtil.getInstance().get(this, "/api/Live/GetUserVip?UserId=" + userid, null, new ICallback() {
            @Override
            public void success(String data) {
                LoginEntity loginEntity = GsonUtils.parseJSON(data, LoginEntity.class);
                initData(loginEntity);
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });

        // Error and empty callbacks do nothing, so the price labels stay as they were and the tier
        // handlers fall back to "10".
        HttpUtil.getInstance().get(this, "/api/Live/GetVipprice", null, new ICallback() {
            @Override
            public void success(String data) {
                vipPriceEntity = GsonUtils.parseJSON(data, VipPriceEntity.class);
                initPrice();
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });

    }

    /**
     * 初始化价格
     */
    private void initPrice() {
        // Expects entries 0, 1 and 2 to be the month, season and year prices, in that order.
        if (vipPriceEntity.getData() != null) {
            tvVipMonthPrice.setText(vipPriceEntity.getData().get(0).getPrice());
            tvVipSeasonPrice.setText(vipPriceEntity.getData().get(1).getPrice());
            tvVipYearPrice.setText(vipPriceEntity.getData().get(2).getPrice());

            // Per-day average: the price divided by 30, 90 or 365 days, rounded half-up to two
            // places. For example, "199" / 365 = 0.5452… becomes 0.55 and shows "0.55/天".
            // doubleValue drops trailing zeros, so "30" / 30 shows "1.0/天".
            tvVipMonthAverage.setText(new BigDecimal(Double.valueOf(vipPriceEntity.getData().get(0).getPrice()) / 30).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "/天");
            tvVipSeasonAverage.setText(new BigDecimal(Double.valueOf(vipPriceEntity.getData().get(1).getPrice()) / 90).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "/天");
            tvVipYearAverage.setText(new BigDecimal(Double.valueOf(vipPriceEntity.getData().get(2).getPrice()) / 365).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "/天");
        }
    }

    private void initData(LoginEntity loginEntity) {
        // Type 1 marks an active member; any other type hides the expiry block.
        if (loginEntity.getData().getType() == 1) {//是会员
            llVipVip.setVisibility(View.VISIBLE);
            tvVipDate.setText("VIP于" + loginEntity.getData().getEndDate() + "到期");
        } else {
            llVipVip.setVisibility(View.GONE);
        }

    }

    /**
     * 选择对应的vip类型
     *
     * @param view
     */
    @OnClick({R.id.bt_vip_pay, R.id.ll_vip_yue, R.id.ll_vip_ji, R.id.ll_vip_nian, R.id.iv_vip, R.id.iv_vip_yue, R.id.iv_vip_ji, R.id.tv_vip_agreement})
    public void onViewClicked(View view) {
        // Any other bound id, such as the avatar or the tier icons, matches no case and is
        // ignored.
        switch (view.getId()) {
            case R.id.bt_vip_pay:
                StatService.onEvent(this, "pay_vip", "购买vip", 1);
                requestVipOrder();
                break;
            case R.id.ll_vip_yue:
                clickflag = 0;
                ivVipYue.setVisibility(View.VISIBLE);
                ivVipJi.setVisibility(View.INVISIBLE);
                ivVipNian.setVisibility(View.INVISIBLE);
                // Before the price request succeeds, each tier falls back to "10", so the price
                // can differ from the label the user sees.
                if (vipPriceEntity != null && vipPriceEntity.getData() != null) {
                    price = vipPriceEntity.getData().get(0).getPrice();
                } else {
                    price = "10";
                }
                viptype = 1;
                break;
            case R.id.ll_vip_ji:
                clickflag = 1;

                ivVipYue.setVisibility(View.INVISIBLE);
                ivVipJi.setVisibility(View.VISIBLE);
                ivVipNian.setVisibility(View.INVISIBLE);
                if (vipPriceEntity != null && vipPriceEntity.getData() != null) {
                    price = vipPriceEntity.getData().get(1).getPrice();
                } else {
                    price = "10";
                }
                viptype = 2;
                break;
            case R.id.ll_vip_nian:
                clickflag = 2;
                ivVipYue.setVisibility(View.INVISIBLE);
                ivVipJi.setVisibility(View.INVISIBLE);
                ivVipNian.setVisibility(View.VISIBLE);
                if (vipPriceEntity != null && vipPriceEntity.getData() != null) {
                    price = vipPriceEntity.getData().get(2).getPrice();
                } else {
                    price = "10";
                }
                viptype = 3;
                break;

            // Opens the fee agreement page in the in-app WebView.
            case R.id.tv_vip_agreement:
                WebViewActivity.runActivity(this, "http://www.vip-pay.example/trade/fee_protocol", 1);
                break;
        }
    }


    private void requestVipOrder() {
        // The same query string is both sent and passed to getSign1, so the signature covers
        // userId and vipType. If either one is changed in only one of the two strings, the
        // signature no longer matches.
        HttpUtil.getInstance().post1(this, "http://www.vip-pay.example/api/user/vip?device=android&tag=&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid") + "&vipType=" + viptype, null, RetrofitHelper.getSign1("device=android&tag=&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid") + "&vipType=" + viptype), new ICallback() {
            @Override
            public void success(String data) {
                VipEntity vipEntity = GsonUtils.parseJSON(data, VipEntity.class);
                // Only status 200 counts as success; any other status, an error or an empty reply
                // shows the same failure toast.
                if (vipEntity.getStatus() == 200) {

                    MyBuyEntity mMyBuyEntity = new MyBuyEntity();

                    // The trade number and notify URL are left empty; the order is identified only
                    // by the server's order number passed to setOrder.
                    mMyBuyEntity.setTimeoutExpress("6000m");
                    mMyBuyEntity.setOutTradeNo("");
                    mMyBuyEntity.setNotifyUrl("");

                    mMyBuyEntity.setSubject("会员充值");
                    mMyBuyEntity.setBody("会员充值");
                    mMyBuyEntity.setTotalAmount("" + vipEntity.getData().getPrice());
                    mMyBuyEntity.setTypex(4);
                    mMyBuyEntity.setOrder(vipEntity.getData().getOrderNo());
                    // Launched with the application context, not the activity.
                    VBuyActivity.runActivity(getApplicationContext(), mMyBuyEntity);
                } else {
                    ToastUtils.showLong("获取订单信息失败");
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLong("获取订单信息失败");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("获取订单信息失败");
            }
        });
    }


    private void initWechat() {
        // The same app id is used to create the API object and to register it; WeChat checks it
        // against the id in the payment request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); // 第一个参数：上下文，第二个参数：APP_ID
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public int stringToInt(String s) {
        LogUtils.v("=========" + s);
        // Yuan to cents, rounded to absorb floating-point error. For example, "19.9" × 100 =
        // 1990.0000000000002, which rounds to 1990. A price string that is not a number throws
        // NumberFormatException.
        int result = (int) Math.round(Double.valueOf(s) * 100);
        LogUtils.v("=========" + result);
        return result;
    }

    public void weixinorderPay(String orderNo) {
        this.orderid = orderNo;
        // The total sent is the current price field in cents, so it reflects the last tier tapped,
        // not the amount in the order the server created.
        HttpUtil.getInstance().post(this, "http://www.vip-pay.example/api/wxpay/APP?body=充值会员&orderno=" + orderNo + "&total=" + stringToInt(price), null, RetrofitHelper.getSign1("body=充值会员&orderno=" + orderNo + "&total=" + stringToInt(price)), new ICallback() {
            @Override
            public void success(String data) {
                WXEntity wxEntity = GsonUtils.parseJSON(data, WXEntity.class);
                PayReq req = new PayReq();
                req.appId = wxEntity.getAppid();
                req.partnerId = wxEntity.getMch_id();
                req.prepayId = wxEntity.getPrepay_id();
                // Fixed package value for WeChat Pay app payments; it also appears verbatim in the
                // signed string below.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxEntity.getNonce_str();
                req.timeStamp = DateUtils.getNowTimeStamp();


                // The parameters are joined in ascending key order, as WeChat Pay's MD5 signing
                // requires. The signed values must equal those set on req, or WeChat rejects the
                // request.
                String orderParam = "appid=" + wxEntity.getAppid() + "&noncestr=" + wxEntity.getNonce_str() + "&package=Sign=WXPay&partnerid=" + wxEntity.getMch_id() + "&prepayid=" + wxEntity.getPrepay_id() + "&timestamp=" + DateUtils.getNowTimeStamp();

                // The API key is appended after the sorted parameters and the whole string is
                // MD5-hashed to form the request signature.
                req.sign = MD5Utils.encode1(orderParam + "&key=YOUR_WXPAY_API_KEY");

                // initWechat must run before sendReq, because api is only assigned there.
                initWechat();
                api.sendReq(req);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLong("获取订单信息失败");

            }

            @Override
            public void nonum() {
                ToastUtils.showLong("获取订单信息为空");

            }
        });

    }


    /**
     * Tags Alipay results posted to mHandler so handleMessage can tell them apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;


    public void zhifubaoorderPay(String orderNo) {
        // Double quotes are removed from the order string before it is passed to payV2.
        orderNo = orderNo.replaceAll("\"", "");
        String needView = orderNo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipTopUpActivity.this);
                Map<String, String> result = alipay.payV2(needView, true);
                Message msg = mHandler.obtainMessage();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread; the result is
        // posted back through mHandler.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" counts as paid and triggers payVip; every other
                    // status shows the same failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payVip();
                    } else {
                        ToastUtils.showLong("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付回调
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXMessage(MessageEvent messageEvent) {
        // WeChat result codes: "0" success, "-1" failure, "-2" cancelled by the user. Any other
        // message string is ignored.
        switch (messageEvent.getMessage()) {
            case "0":
                payVip();
                break;
            case "-1":
                ToastUtils.showLong("支付失败");
                break;
            case "-2":
                ToastUtils.showLong("支付取消");
                break;

        }
    }

    /**
     * 支付成功回调
     */
    private void payVip() {
        // Reports the paid tier, viptype, for the user. viptype must not change between starting
        // payment and this call, or the wrong tier is recorded.
        HttpUtil.getInstance().get(this, "/api/Live/GetVipchange?id=" + SPUtils.getInstance("sp_wzy").getInt("userid") + "&Viptype=" + viptype, null, new ICallback() {
            @Override
            public void success(String data) {
                loadData();
                // Sets the app-wide member flag only after the server accepts the change.
                GApp.IsVip = true;
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLong("充值会员失败");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("充值会员失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so the subscriber is in place before the base
        // class builds the views.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate; without it EventBus would
        // keep the destroyed activity reachable and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
