/*
 * Shows the user's total balance and a list of balance records, and reloads both from the server
 * each time the screen starts. runActivity checks the stored user id and opens either this screen
 * or the login screen. Setup happens in the overridden initViews and initToolBar hooks, and then
 * onStart calls loadData. loadData sends two independent requests: one fills the total text, and
 * the other builds a BalanceAdapter that finishTask attaches to the list. The bt_cz button only
 * shows a toast.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Adapder.BalanceAdapter;
import com.prinolio.wzy.Course.Entity.BalanceEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyBalanceActivity extends RxBaseActivity {


    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    private BalanceAdapter balanceAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_cz)
    Button btCz;

    public static void runActivity(Context context) {
        // A stored userid above zero counts as logged in; otherwise the login screen opens instead
        // of this one.
        if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            context.startActivity(new Intent(context, MyBalanceActivity.class));
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK lets startActivity work when the context is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_balance;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This pairs with onPageEnd in onDestroy under the same page name, so the analytics page
        // span covers the screen's lifetime.
        StatService.onPageStart(this, "我的余额");
        initRecyclerView();


    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initViews refreshes the total and the records whenever the
        // user comes back to this screen from another one.
        loadData();
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "我的余额");
    }

    @Override
    public void loadData() {
        HttpUtil.getInstance().get(this, "/api/Account/GetTotalYue?userid=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String response) {
                BalanceEntity total = GsonUtils.parseJSON(response, BalanceEntity.class);
                // A null errorMsg counts as success; any message from the server is shown as a
                // toast and the displayed amount is left unchanged.
                if (total.getErrorMsg() == null) {
                    // The pattern forces at least one integer digit and exactly two decimals: 12.5
                    // shows as 12.50, 0.3 as 0.30, and 1234.567 rounds to 1234.57.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    money.setText(df.format(total.getData()) + "");
                } else {
                    ToastUtils.showLong(total.getErrorMsg());
                }

            }

            @Override
            public void nonum() {

            }

            @Override
            public void error(String response) {
                ToastUtils.showLong("获取余额失败");
            }
        });
        // This request runs separately from the total request, so the two callbacks can finish in
        // either order.
        HttpUtil.getInstance().get(this, "/api/Account/GetYue?id=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
            @Override
            public void success(String response) {
                // The adapter is built from the first non-empty response; later loads rebuild it
                // from their own response.
                if (balanceAdapter == null) {
                    ArrayList<BalanceEntity> entries = GsonUtils.jsonToArrayList(response, BalanceEntity.class);
                    // A null or empty list hides the RecyclerView and leaves balanceAdapter null,
                    // so the next load takes this branch again.
                    if (entries != null && entries.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        balanceAdapter = new BalanceAdapter(R.layout.item_balance, entries);
                        finishTask();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    balanceAdapter = new BalanceAdapter(R.layout.item_balance, GsonUtils.jsonToArrayList(response, BalanceEntity.class));
                    finishTask();
                }
            }

            @Override
            public void nonum() {
                // No-data and error results both hide the list without a message; any adapter
                // already attached stays in place.
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void error(String response) {
                recyclerView.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public void finishTask() {
        // Call this only after balanceAdapter has been assigned, because both lines dereference
        // it.
        recyclerView.setAdapter(balanceAdapter);
        balanceAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatService.onPageEnd(this, "我的余额");
    }

    @OnClick(R.id.bt_cz)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cz:
                ToastUtils.showLong("充值余额功能暂不可使用");
                break;
        }
    }
}
