/*
 * Shows the outcome of a payment screen flow. The launch extras give the pay type, order id,
 * result code, amount and a type number. initViews reads them, and only when an amount is present
 * does loadData choose a branch. On success, typex 1 runs a recharge check and typex 2 or 3 runs a
 * purchase check. Both checks post a signed request to the payment API built from the pay type and
 * write the verdict into tvSuccess. Any other typex just shows success.
 */
package com.prinolio.wzy.Pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.IsRechargeEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

/**
 * 支付结果
 */
public class PaymentresultsActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.bt_finish)
    Button btFinish;
    private String paytype;
    private String orderid;
    private int code;
    private String money;
    private int typex;
    private String buyInfo;

    /**
     * This overload sets no "money" extra, so initViews returns early and the text view keeps its
     * layout text.
     */
    public static void runactivity(Activity act, int paytype) {
        Intent intent = new Intent(act, PaymentresultsActivity.class);
        intent.putExtra("paytype", paytype);
        act.startActivity(intent);
    }

    public static void runactivity(Activity act, String paytype, String orderid, int code, String money, int typex) {
        Intent intent = new Intent(act, PaymentresultsActivity.class);
        intent.putExtra("paytype", paytype);
        intent.putExtra("orderid", orderid);
        intent.putExtra("code", code);
        intent.putExtra("money", money);
        intent.putExtra("typex", typex);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paymentresults;
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "支付结果");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        paytype = getIntent().getStringExtra("paytype");
        money = getIntent().getStringExtra("money");
        // Without an amount no check runs and the remaining fields stay at their defaults.
        if (money == null || money.equals("")) {
            return;
        }
        orderid = getIntent().getStringExtra("orderid");
        // A missing code reads as 0, which the non-AliPay branch of loadData treats as success.
        code = getIntent().getIntExtra("code", 0);
        typex = getIntent().getIntExtra("typex", 0);
        loadData();

    }

    @Override
    public void loadData() {
        buyInfo = paytype;
        if (paytype.equals("AliPay")) {
            // For AliPay only result code 9000 counts as success; any other value shows failure.
            if (code == 9000) {
                /** 支付成功 */
                if (typex == 1) {//充值
                    isCZSuccess();
                } else if (typex == 2 || typex == 3) {
                    isPaySuccess(orderid);
                } else {
                    tvSuccess.setText("支付成功");
                }
            } else {
                /** 支付失败 */
                tvSuccess.setText("支付失败");

            }
        } else {
            // Every pay type other than "AliPay" treats code 0 as success.
            if (code == 0) {
                if (typex == 1) {//充值
                    isCZSuccess();
                } else if (typex == 2 || typex == 3) {
                    isPaySuccess(orderid);
                } else {
                    tvSuccess.setText("支付成功");
                }
            } else {
                tvSuccess.setText("支付失败");
            }
        }
    }

    private void isCZSuccess() {
        String url = "";
        String sign = "";
        // WxPay also sends the order number. Its sign string lists the keys in alphabetical order,
        // e.g. orderid "A1", money "10", userid 5 give "orderNo=A1&total=10&userid=5".
        if (buyInfo.equals("WxPay")) {
            url = "http://www.payhost.example/api/" + buyInfo + "?total=" + money + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid") + "&orderNo=" + orderid;
            sign = "orderNo=" + orderid + "&total=" + money + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid");
        } else {
            url = "http://www.payhost.example/api/" + buyInfo + "?total=" + money + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid");
            sign = "total=" + money + "&userid=" + SPUtils.getInstance("sp_wzy").getInt("userid");
        }

        // The request has a null body and a signature made from the sign string by
        // RetrofitHelper.getSign1. The result arrives in the callback, not as a return value.
        HttpUtil.getInstance().post(PaymentresultsActivity.this, url, null, RetrofitHelper.getSign1(sign), new ICallback() {
            @Override
            public void nonum() {

            }

            @Override
            public void error(String msg) {
                ToastUtils.showLong("获取订单信息失败");

            }

            @Override
            public void success(String json) {
                if (buyInfo.equals("WxPay")) {
                    IsRechargeEntity isWxRecharge = GsonUtils.parseJSON(json, IsRechargeEntity.class);
                    // A true data flag falls through to the recharge-success text. Otherwise only
                    // a toast appears and tvSuccess is left unchanged.
                    if (isWxRecharge.isData()) {
                    } else {
                        ToastUtils.showLong(isWxRecharge.getErrorMsg());
                        return;
                    }
                } else {
                    String data = null;//调支付宝充值需要转换两次
                    data = GsonUtils.parseJSON(json, String.class);
                    // Anything but the exact string "true", including a null parse result, shows
                    // recharge failure.
                    if (!"true".equals(data)) {
                        tvSuccess.setText("充值失败");
                        return;
                    }
                }
                tvSuccess.setText("充值成功");

            }
        });
    }

    private void isPaySuccess(String orderNo) {
        // The purchase check signs only the order number, and the same value goes into the query
        // string.
        String sign = "outTradeNo=" + orderNo;
        String url = buyInfo + "?outTradeNo=" + orderNo;
        HttpUtil.getInstance().post(PaymentresultsActivity.this, "http://www.payhost.example/api/" + url, null, RetrofitHelper.getSign1(sign), new ICallback() {
            @Override
            public void success(String json) {
                // Unlike the recharge check, the raw reply text is compared to "true" without
                // parsing.
                if (json.equals("true")) {
                    tvSuccess.setText("购买成功");
                } else {
                    tvSuccess.setText("购买失败");
                }
            }

            @Override
            public void nonum() {

            }

            @Override
            public void error(String msg) {
                // Here a request error is written into the result text, while the recharge check
                // only shows a toast.
                tvSuccess.setText("获取订单信息失败");

            }
        });
    }

    @Override
    public void finishTask() {

    }

    @OnClick(R.id.bt_finish)
    public void onViewClicked() {
        // Closing the screen is the button's only action.
        finish();
    }
}
