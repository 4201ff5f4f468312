/*
 * Runs a checkout screen for a purchase described by a MyBuyEntity passed in the launching intent:
 * the user picks WeChat Pay or Alipay, can untick a fee-protocol box, and presses buy. The buy
 * press routes on the entity's typex value to a server call that creates or supplies an order
 * number, which zhiFuBaoOrder or weixinorderPay turn into signed payment parameters for the
 * matching SDK. Alipay results come back from a worker thread through mHandler and open
 * PaymentresultsActivity. WeChat results arrive as EventBus events, so the activity registers in
 * onCreate and unregisters in onDestroy. The fields buyInfo, orderid and stringTotalAmount are set
 * by earlier steps and read by later callbacks.
 */
package com.prinolio.wzy.Pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.WebViewActivity;
import com.prinolio.wzy.Course.Entity.LiveOrderEntity;
import com.prinolio.wzy.Course.Entity.MessageEvent;
import com.prinolio.wzy.Course.Entity.WXEntity;
import com.prinolio.wzy.Course.Entity.WXEvent;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.IsRechargeEntity;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.zhifubao.PayResult;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.MD5Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that also listens for the fee-protocol checkbox, so its onCheckedChanged receives that
 * box's changes.
 */
public class VBuyActivity extends RxBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_class_title)
    TextView tvClassTitle;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rb_weichat)
    RadioButton rbWeichat;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cb_fee_protocol)
    CheckBox cbFeeProtocol;
    @BindView(R.id.tv_fee_protocol)
    TextView tvFeeProtocol;
    private String id;
    /**
     * Read from the intent in initViews and used by nearly every later step, so it must be present
     * in the launching intent.
     */
    MyBuyEntity myBuyEntity;
    /**
     * Starts as Alipay, so payment goes through Alipay until the WeChat radio is chosen. It is
     * also spliced into URLs as the path segment after /api/, which makes the recharge and status
     * endpoints depend on the chosen method.
     */
    String buyInfo = "Alipay";

    /**
     * The new-task flag lets a non-activity context start this screen. The entity travels as a
     * Serializable extra under the key that initViews reads back.
     */
    public static void runActivity(Context context, MyBuyEntity myBuyEntity) {
        Intent intent = new Intent(context, VBuyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("buyInfo", myBuyEntity);
        context.startActivity(intent);
    }


    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers before super.onCreate. A sticky WXEvent delivered here reaches onWXEvent while
        // buyInfo still holds its initial Alipay, so it is ignored.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Uses the same extra key as runActivity; the cast relies on that extra being a
        // MyBuyEntity.
        myBuyEntity = (MyBuyEntity) getIntent().getSerializableExtra("buyInfo");
        tvClassTitle.setText("" + myBuyEntity.getSubject());
        tvDiscounts.setText("");
        tvPrice.setText(myBuyEntity.getTotalAmount() + "元");
        // Maps the checked radio id to buyInfo; any other id leaves the previous choice in place.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (rbWeichat.getId() == checkedId) {
                buyInfo = "WxPay";
            }
            if (rbZhifubao.getId() == checkedId) {
                buyInfo = "Alipay";
            }

        });
        // Routes checkbox changes to onCheckedChanged, which keeps ischeck in step with the box.
        cbFeeProtocol.setOnCheckedChangeListener(this);
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "购买");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vbuy;
    }

    private IWXAPI api;

    /**
     * Builds a new IWXAPI on each call. weixinorderPay calls it right before sending each request,
     * so api is never used before it is set.
     */
    private void initWechat() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Set at the start of getOrderNo and read by getOrder for both the form field and the signed
     * string.
     */
    private String stringTotalAmount;


    /**
     * Starts true, so buying is allowed until the protocol box is unticked.
     */
    boolean ischeck = true;

    /**
     * The amount string is stored before the protocol check. typex picks the path: 1 is a recharge
     * through CZ, 2 asks the server to create an order, 3 and 4 already carry an order number
     * (outTradeNo or order), and 5 orders a live class. Any other value does nothing.
     */
    private void getOrderNo() {
        stringTotalAmount = myBuyEntity.getTotalAmount() + "";
        if (!ischeck) {
            ToastUtils.showLong("请阅读并同意 《用户付费协议》");
            return;
        }
        switch (myBuyEntity.getTypex()) {
            case 1:
                CZ();
                break;
            case 2:
                getOrder();
                break;
            case 3:
                if (buyInfo.equals("Alipay")) {
                    zhiFuBaoOrder(myBuyEntity.getOutTradeNo());
                } else {
                    weixinorderPay(myBuyEntity.getOutTradeNo());
                }
                break;
            case 4:
                if (buyInfo.equals("Alipay")) {
                    zhiFuBaoOrder(myBuyEntity.getOrder());
                } else {
                    weixinorderPay(myBuyEntity.getOrder());
                }
                break;
            case 5:
                PayLiveClass();
                break;
            default:
                break;
        }
    }

    private void PayVideoClass() {
    }

    private void PayLiveClass() {
        // The query string and the signed string hold the same LiveId and UserId pairs in the same
        // order; a change to one must be made to the other.
        HttpUtil.getInstance().post(this, "http://www.payshop.example/api/Live/Orderlive?LiveId=" + myBuyEntity.getLiveId() + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, RetrofitHelper.getSign1("LiveId=" + myBuyEntity.getLiveId() + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
            @Override
            public void success(String data) {

                LiveOrderEntity liveOrderEntity = GsonUtils.parseJSON(data, LiveOrderEntity.class);
                // A successful order here is status "200", while getOrder expects "0"; the order
                // number comes back in data.
                if (liveOrderEntity.getStatus().equals("200")) {
                    if (buyInfo.equals("Alipay")) {
                        zhiFuBaoOrder(liveOrderEntity.getData());
                    } else {
                        weixinorderPay(liveOrderEntity.getData());
                    }
                } else {
                    ToastUtils.showLong(liveOrderEntity.getErrorMsg());
                }

            }

            @Override
            public void error(String message) {

                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();


            }

            @Override
            public void nonum() {

                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();


            }
        });
    }


    private void getOrder() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("goodId", myBuyEntity.getClassID() + "");
        params.put("totalAmount", stringTotalAmount);
        params.put("type", myBuyEntity.getType() + "");
        params.put("userId", SPUtils.getInstance("sp_wzy").getInt("userid") + "");
        // The signed string lists the four map entries as key=value pairs in alphabetical key
        // order. Adding or renaming a parameter means changing both the map and this string.
        HttpUtil.getInstance().post(this, "http://www.payshop.example/api/Order", params, RetrofitHelper.getSign1("goodId=" + myBuyEntity.getClassID() + "&totalAmount=" + stringTotalAmount + "" + "&type=" + myBuyEntity.getType() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
            @Override
            public void success(String data) {
                LiveOrderEntity liveOrderEntity = GsonUtils.parseJSON(data, LiveOrderEntity.class);
                if (liveOrderEntity.getStatus().equals("0")) {
                    if (buyInfo.equals("Alipay")) {
                        zhiFuBaoOrder(liveOrderEntity.getData());
                    } else {
                        weixinorderPay(liveOrderEntity.getData());
                    }
                } else {
                    // The duplicate-order message is replaced by the R.string.dindang resource;
                    // every other error text is shown as received.
                    if (liveOrderEntity.getErrorMsg().equals("订单已存在")){
                        SnackbarUtils.with(ll).setMessage(getResources().getString(R.string.dindang)).show();
                    }else {
                        SnackbarUtils.with(ll).setMessage(liveOrderEntity.getErrorMsg()).show();
                    }
                    }
            }

            @Override
            public void error(String message) {
                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();
            }

            @Override
            public void nonum() {
                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();
            }
        });
    }

    private void CZ() {
        // Relative URL whose path is the chosen method, so WeChat and Alipay recharges hit
        // different endpoints with different reply formats.
        HttpUtil.getInstance().get(this, "/api/" + buyInfo + "?total=" + myBuyEntity.getTotalAmount() + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String data) {
                // A WeChat reply is JSON whose order number is forwarded to weixinorderPay. An
                // Alipay reply is treated as the finished order string and handed straight to the
                // SDK.
                if (buyInfo.equals("WxPay")) {
                    WXEntity wxEntity = GsonUtils.parseJSON(data, WXEntity.class);
                    if (wxEntity.getStatus() == 200) {
                        weixinorderPay(wxEntity.getData().getOrderNo());
                    } else {
                        SnackbarUtils.with(ll).setMessage(wxEntity.getErrorMsg()).show();
                    }
                } else {
                    zhifubaoorderPay(data);
                }
            }

            @Override
            public void error(String message) {
                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();

            }

            @Override
            public void nonum() {
                SnackbarUtils.with(ll).setMessage("获取订单信息为空").show();

            }
        });
    }

    /**
     * Last order number handed to a payment path. The Alipay handler, onWXEvent, getWXMessage and
     * isCZSuccess all read it after the payment returns.
     */
    String orderid;

    public void zhiFuBaoOrder(String orderid) {
        this.orderid = orderid;
        // Builds the Alipay request from entity fields plus the given order number. The whole
        // response body becomes the order string for zhifubaoorderPay.
        HttpUtil.getInstance().get(this, "/api/Alipay?body=" + myBuyEntity.getBody() + "&notifyUrl=http://www.payshop.example/trade/alipaynotify&outTradeNo=" + orderid + "&productCode=QUICK_MSECURITY_PAY&subject=" + myBuyEntity.getSubject() + "&timeoutExpress=" + myBuyEntity.getTimeoutExpress() + "&totalAmount=" + (myBuyEntity.getTotalAmount()) + "", null, new ICallback() {
            @Override
            public void success(String data) {
                zhifubaoorderPay(data);
            }

            @Override
            public void error(String message) {
                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();
            }

            @Override
            public void nonum() {
                SnackbarUtils.with(ll).setMessage("获取订单信息为空").show();

            }
        });
    }

    public void weixinorderPay(String orderid) {
        this.orderid = orderid;
        // The total is sent in fen via stringToInt, and the same three pairs are signed in the
        // same order as the query.
        HttpUtil.getInstance().post(this, "http://www.payshop.example/api/wxpay/APP" + "?body=" + myBuyEntity.getBody() + "&orderno=" + orderid + "&total=" + stringToInt(myBuyEntity.getTotalAmount()), null, RetrofitHelper.getSign1("body=" + myBuyEntity.getBody() + "&orderno=" + orderid + "&total=" + stringToInt(myBuyEntity.getTotalAmount())), new ICallback() {
            @Override
            public void success(String data) {
                WXEntity wxEntity = GsonUtils.parseJSON(data, WXEntity.class);
                PayReq req = new PayReq();
                req.appId = wxEntity.getAppid();
                req.partnerId = wxEntity.getMch_id();
                req.prepayId = wxEntity.getPrepay_id();
                // Fixed package value that the WeChat SDK expects for app payments.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxEntity.getNonce_str();
                req.timeStamp = DateUtils.getNowTimeStamp();
                // the signed timestamp has to be the one sent in the request
                String sb = "appid=" + wxEntity.getAppid() + "&noncestr=" + wxEntity.getNonce_str() +
                        "&package=Sign=WXPay" +
                        "&partnerid=" + wxEntity.getMch_id() +
                        "&prepayid=" + wxEntity.getPrepay_id() +
                        "&timestamp=" + req.timeStamp;
                // The sign is the MD5 of the key-sorted pairs followed by the merchant key. Any
                // field added to req must also be added here in alphabetical position.
                req.sign = MD5Utils.encode1(sb + "&key=" + "YOUR_PAY_KEY");
                initWechat();
                api.sendReq(req);
            }

            @Override
            public void error(String message) {
                SnackbarUtils.with(ll).setMessage("获取订单信息失败").show();
            }

            @Override
            public void nonum() {
                SnackbarUtils.with(ll).setMessage("获取订单信息为空").show();

            }
        });
    }

    /**
     * Converts a yuan amount string to whole fen. Rounding absorbs floating error: "19.9" times
     * 100 gives 1989.9999999999998, which rounds to 1990. A non-numeric string throws
     * NumberFormatException, and values above the int range wrap when cast.
     */
    public int stringToInt(String s) {
        LogUtils.v("=========" + s);
        long i = Math.round(Double.valueOf(s) * 100);
        LogUtils.v("=========" + i);
        return (int) i;
    }

    /**
     * what code that tags Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Parses the SDK status as an int; a non-numeric status would throw here.
                    PaymentresultsActivity.runactivity(VBuyActivity.this, "AliPay", orderid, Integer.valueOf(resultStatus), myBuyEntity.getTotalAmount(), myBuyEntity.getTypex());
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void zhifubaoorderPay(String orderInfo) {
        // Removes every double quote from the string. A JSON-quoted reply such as "\"abc\""
        // becomes abc before it reaches the SDK.
        final String orderInfo1 = orderInfo.replaceAll("\"", "");

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VBuyActivity.this);
                // payV2 blocks until the user leaves the Alipay flow, which is why it runs on its
                // own thread; true asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = mHandler.obtainMessage();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map back to the main thread, where mHandler reads it as
                // SDK_PAY_FLAG.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Confirms a recharge after a WeChat success event. For WeChat the order number is added to
     * both the URL and the signed string, which stay in alphabetical key order (orderNo, total,
     * userid). The reply is JSON for WeChat and a bare true or other text for Alipay.
     */
    private void isCZSuccess() {
        String url = "";
        String id = "";
        if (buyInfo.equals("WxPay")) {
            url = "http://www.payshop.example/api/" + buyInfo + "?total=" + myBuyEntity.getTotalAmount() + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid") + "&orderNo=" + orderid;
            id = "orderNo=" + orderid + "&total=" + myBuyEntity.getTotalAmount() + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid");
        } else {
            url = "http://www.payshop.example/api/" + buyInfo + "?total=" + myBuyEntity.getTotalAmount() + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid");
            id = "total=" + myBuyEntity.getTotalAmount() + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid");
        }
        HttpUtil.getInstance().post(this, url, null, RetrofitHelper.getSign1(id), new ICallback() {
            @Override
            public void success(String data) {
                if (buyInfo.equals("WxPay")) {
                    IsRechargeEntity rechargeEntity = GsonUtils.parseJSON(data, IsRechargeEntity.class);
                    if (rechargeEntity.isData()) {
                        ToastUtils.showLong("充值成功");
                        finish();
                    } else {
                        ToastUtils.showLong(rechargeEntity.getErrorMsg());
                    }
                } else {
                    if (data.equals("true")) {

                        ToastUtils.showLong("充值成功");
                        finish();
                    } else {
                        ToastUtils.showLong("充值失败");
                    }
                }

            }

            @Override
            public void error(String message) {
                ToastUtils.showLong("获取订单信息失败");
            }

            @Override
            public void nonum() {

            }
        });
    }

    /**
     * Asks the chosen method's endpoint whether the order was paid; only a body of exactly true
     * counts as success and closes the screen.
     */
    private void isPaySuccess(String orderid) {
        HttpUtil.getInstance().post(this, "http://www.payshop.example/api/" + buyInfo + "?outTradeNo=" + orderid, null, RetrofitHelper.getSign1("outTradeNo=" + orderid), new ICallback() {
            @Override
            public void success(String data) {

                if (data.equals("true")) {

                    ToastUtils.showLong("购买成功");
                    finish();
                } else {
                    ToastUtils.showLong("购买失败");
                }

            }

            @Override
            public void error(String message) {

                ToastUtils.showLong("获取订单信息失败");

            }

            @Override
            public void nonum() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXMessage(MessageEvent event) {   //接收微信支付结果的回调
        switch (event.getMessage()) {
            case "0":   //成功
                // A subject equal to the recharge label sends the check to the recharge endpoint;
                // everything else is checked as a purchase by order number.
                if (myBuyEntity.getSubject().equals("充值")) {
                    isCZSuccess();

                } else {
                    isPaySuccess(orderid);
                }
                break;
            case "-1":
                ToastUtils.showLong("支付失败");
                break;
            case "-2":
                ToastUtils.showLong("支付取消");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWXEvent(WXEvent event) {   //接收微信支付结果的回调
        // Sticky events can arrive on registration, so only a WeChat payment in progress closes
        // the screen and shows the result with the event's code.
        if (buyInfo.equals("WxPay")) {
            finish();
            PaymentresultsActivity.runactivity(this, "WxPay", orderid, event.getCode(), myBuyEntity.getTotalAmount(), myBuyEntity.getTypex());
        }
    }

    public void sendServiceRes() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_buy, R.id.tv_fee_protocol})
    public void onViewClicked(View view) {
        // The protocol text opens the fee-protocol page. The buy button logs a stats event
        // labelled with the chosen method, then starts the order flow.
        switch (view.getId()) {
            case R.id.tv_fee_protocol:
                WebViewActivity.runActivity(this, "http://www.payshop.example/trade/fee_protocol", 1);
                break;
            case R.id.btn_buy:
                StatService.onEvent(this, "pay", "购买" + buyInfo, 1);
                getOrderNo();
                break;
        }
    }

    @OnClick
    public void onViewClicked() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the fee-protocol box updates ischeck; changes from other buttons are ignored.
        switch (buttonView.getId()) {
            case R.id.cb_fee_protocol:
                ischeck = isChecked;
        }
    }
}
