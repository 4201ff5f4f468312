/*
 * Shows one order passed in through an Intent extra and lets the user pay for it, review it, or
 * open its course. runActivity stores a MyOrderDetailInfoEntity under "orderDetailed", and
 * initViews reads it back into the field myOrderDetailInfoEntity. initViews fills the text views
 * and chooses which action button is visible. onViewClicked then reads the same entity to pick the
 * next screen. The statistics page labelled "订单详情" ("order details") is opened in initViews and
 * closed in onDestroy.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.MyOrderDetailInfoEntity;
import com.prinolio.wzy.Course.Framgent.MyClass.CommentActivity;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.Venues.Framgent.VMyCourse.VCommentActivity;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;

public class OrderDetailedActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_item_myclass_image)
    ImageView ivItemMyclassImage;
    @BindView(R.id.tv_item_myclass_title)
    TextView tvItemMyclassTitle;
    @BindView(R.id.tv_item_myclass_num)
    TextView tvItemMyclassNum;
    @BindView(R.id.tv_item_myclass_source)
    TextView tvItemMyclassSource;
    @BindView(R.id.tv_item_myclass_price)
    TextView tvItemMyclassPrice;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_orderNO)
    TextView tvOrderNO;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.btn_setting_evaluation)
    Button btnSettingEvaluation;
    @BindView(R.id.btn_setting_buy)
    Button btnSettingBuy;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Set once in initViews from the Intent extra. Every display line and every click branch reads
     * it, so it must be present whenever the activity is started.
     */
    MyOrderDetailInfoEntity myOrderDetailInfoEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detailed;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "订单详情");
        // The key must match the one runActivity uses. If the extra is absent this is null, and
        // the next line throws.
        myOrderDetailInfoEntity = (MyOrderDetailInfoEntity) getIntent().getSerializableExtra("orderDetailed");
        // Appending "" turns non-String values into text. A null field shows as the text "null"
        // rather than throwing.
        tvItemMyclassTitle.setText((myOrderDetailInfoEntity.getName()) + "");
        tvItemMyclassNum.setText(myOrderDetailInfoEntity.getDescribe() + "");
        tvPreferential.setText(myOrderDetailInfoEntity.getPreferential() + "");
        tvPayment.setText(myOrderDetailInfoEntity.getPrice() + "");
        tvOrderNO.setText(myOrderDetailInfoEntity.getOrderNO() + "");
        tvPaytime.setText(myOrderDetailInfoEntity.getOrderTime() + "");
        GlideUtils.getInstance().initGlideImg(getApplicationContext(), ivItemMyclassImage, myOrderDetailInfoEntity.getImg());
        // Exactly one action button is shown. A paid order ("已支付") offers a review, and an unpaid
        // one ("待支付") offers payment.
        if (myOrderDetailInfoEntity.isOrderstate()) {
            tvState.setText("已支付");
            btnSettingEvaluation.setVisibility(View.VISIBLE);
            btnSettingBuy.setVisibility(View.GONE);
        } else {
            tvState.setText("待支付");
            btnSettingEvaluation.setVisibility(View.GONE);
            btnSettingBuy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers through
        // OrderDetailedActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "订单详情");
    }

    /**
     * Callers may pass a non-Activity context, for example getApplicationContext(). Android
     * requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
     */
    public static void runActivity(Context context, MyOrderDetailInfoEntity entity) {
        Intent intent = new Intent(context, OrderDetailedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderDetailed", entity);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void finishTask() {

    }

    /**
     * Dispatches on the clicked view's id. For the review and info branches, a type other than 0
     * or 1 does nothing.
     */
    @OnClick({R.id.btn_setting_buy, R.id.btn_setting_evaluation, R.id.ll_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_buy:
                // The fields are cross-mapped from the order entity. For an order built by
                // VMyOrderFragment, describe holds the order number and orderNO holds the course
                // number. So outTradeNo receives the order number and productCode receives the
                // course number.
                MyBuyEntity entity = new MyBuyEntity();
                entity.setBody(myOrderDetailInfoEntity.getName() + "");
                entity.setTimeoutExpress("6000m");
                entity.setOutTradeNo(myOrderDetailInfoEntity.getDescribe());
                entity.setClassID(myOrderDetailInfoEntity.getID());
                entity.setType(myOrderDetailInfoEntity.getType());
                entity.setProductCode(myOrderDetailInfoEntity.getOrderNO());
                entity.setSubject(myOrderDetailInfoEntity.getName() + "");
                entity.setTotalAmount(myOrderDetailInfoEntity.getPrice() + "");
                entity.setTypex(3);
                VBuyActivity.runActivity(this, entity);
                // Closes this screen so that returning from payment does not show the old unpaid
                // state.
                finish();
                break;
            case R.id.btn_setting_evaluation:
                // Checks run in order: "already commented" gives the toast "您已评论过", and "cannot
                // comment yet" gives the toast that at least one lesson must be watched first.
                // Only then is a comment screen chosen by type.
                if (!myOrderDetailInfoEntity.isComment()) {
                    if (myOrderDetailInfoEntity.isCanComment()) {
                        switch (myOrderDetailInfoEntity.getType()) {
                            case 0:
                                CommentActivity.runActivity(getApplicationContext(), myOrderDetailInfoEntity.getID());
                                break;
                            case 1:
                                VCommentActivity.runActivity(getApplicationContext(), myOrderDetailInfoEntity.getID());
                                break;
                        }
                    } else {
                        ToastUtils.showLong("评价课程需先观看至少一节");
                    }
                } else {
                    ToastUtils.showLong("您已评论过");
                }
                break;
            case R.id.ll_info:
                switch (myOrderDetailInfoEntity.getType()) {
                    case 0:
                        // Type 0 uses the overload that also takes the course overview. Type 1
                        // uses the shorter one.
                        VCourseDetailActivity.runActivity(getApplicationContext(), myOrderDetailInfoEntity.getID(), myOrderDetailInfoEntity.getOverView(), 0);
                        break;
                    case 1:
                        VCourseDetailActivity.runActivity(getApplicationContext(), myOrderDetailInfoEntity.getID(), 1);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the statistics page opened in initViews under the same label.
        StatService.onPageEnd(this, "订单详情");
    }
}
