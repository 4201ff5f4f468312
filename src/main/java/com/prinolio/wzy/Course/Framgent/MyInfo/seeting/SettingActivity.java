/*
 * Settings screen that sends each row tap to another screen and lets the user log out or go to
 * login. onStart and the click handler both read "userid" from "sp_wzy" and treat a positive id as
 * logged in, so the button label and its action agree. Logging out clears four preference stores,
 * keeps the privacy consent value, and relabels the button in place. StatService page tracking
 * starts in initViews and ends in onDestroy.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.seeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.WebViewActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.widget.MyListTImageBText;

public class SettingActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mltibt_setting_upgrade)
    MyListTImageBText mltibtSettingUpgrade;
    @BindView(R.id.mltibt_setting_about)
    MyListTImageBText mltibtSettingAbout;
    @BindView(R.id.mltibt_setting_ys)
    MyListTImageBText mltibt_setting_ys;
    @BindView(R.id.btn_setting_cancellation)
    Button btnSettingCancellation;


    /**
     * Lets callers open this screen from any Context without building the intent themselves.
     */
    public static void runActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatService.onPageEnd(this, "设置");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "设置");
        initToolBar(toolbar, true, "设置");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reading the id in onStart recomputes the label each time the screen becomes visible
        // again, for example after returning from LoginActivity. SPUtils.getInt gives -1 for an
        // absent key, so a user who never logged in sees the login label.
        int id = SPUtils.getInstance("sp_wzy").getInt("userid");
        if (id > 0) {
            btnSettingCancellation.setText("注销");
        } else {
            btnSettingCancellation.setText("登录");
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.mltibt_setting_upgrade, R.id.mltibt_setting_about, R.id.btn_setting_cancellation,R.id.mltibt_setting_ys})
    public void onViewClicked(View view) {
        // One handler serves all four bound views, and the switch picks the action by the tapped
        // view's id.
        switch (view.getId()) {
            case R.id.mltibt_setting_upgrade:
                StatService.onEvent(this, "seeting", "软件升级", 1);
                startActivity(new Intent(SettingActivity.this, UpgradeActivity.class));
                break;
            case R.id.mltibt_setting_about:
                StatService.onEvent(this, "seeting", "关于", 1);
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.mltibt_setting_ys:
                WebViewActivity.runActivity(this, "http://www.company.example/privacy", 1);
                break;
            case R.id.btn_setting_cancellation:
                StatService.onEvent(this, "seeting", "注销登录", 1);
                int id = SPUtils.getInstance("sp_wzy").getInt("userid");
                // Uses the same positive-id test as onStart, so an id of 0 or the absent default
                // of -1 both lead to LoginActivity.
                if (id > 0) {
                    // clear() removes every value in each store, not only user data: the
                    // "ISPrivacy" consent in "sp_wzy" is no part of the session and is put back.
                    int privacy = SPUtils.getInstance("sp_wzy").getInt("ISPrivacy");
                    SPUtils.getInstance("sp_wzy").clear();
                    // If the consent key was never stored, getInt returned -1, and that -1 is what
                    // gets written back here.
                    SPUtils.getInstance("sp_wzy").put("ISPrivacy", privacy);
                    SPUtils.getInstance("user").clear();
                    SPUtils.getInstance("userid").clear();
                    SPUtils.getInstance("login").clear();
                    ToastUtils.showLong("注销成功");
                    // The label is set here directly because onStart does not run again while this
                    // screen stays in front.
                    btnSettingCancellation.setText("登录");
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));

                }


                break;
        }
    }
}
