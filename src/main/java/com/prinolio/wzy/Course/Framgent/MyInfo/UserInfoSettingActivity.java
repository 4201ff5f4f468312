/*
 * Lets the signed-in user edit their profile. runActivity passes a LoginEntity.DataBean as a
 * Serializable extra, and initViews reads it back to preselect the sex radio button and fill the
 * text fields. The save button is wired through the ButterKnife binding to onViewClicked, which
 * calls save. save checks the input, builds a query string from the fields plus a signature over
 * the same parameters, and posts it for the account id stored in the "sp_wzy" preferences. A reply
 * of "1" closes the screen.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.RegexValidateUtil;

public class UserInfoSettingActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_namenike)
    EditText etNamenike;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * Extra key shared by runActivity and initViews; both must use the same key for the entity to
     * arrive.
     */
    public static final String USERINFO = "userInfo";
    /**
     * Sex value sent on save. save overwrites it from the radio group before each request, so this
     * default stands only if neither button is checked.
     */
    private String sex = "男";
    private LoginEntity.DataBean userInfoEntity;

    public static void runActivity(Context context, LoginEntity.DataBean userInfoEntity) {
        Intent intent = new Intent(context, UserInfoSettingActivity.class);
        intent.putExtra(USERINFO, userInfoEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page statistics opened in initViews under the same label, so the two calls
        // pair up.
        StatService.onPageEnd(this, "完善个人信息");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "完善个人信息");
        // Cast back from the extra written by runActivity; a launch that omits the extra leaves
        // this null.
        userInfoEntity = (LoginEntity.DataBean) getIntent().getSerializableExtra(USERINFO);
        // Any sex other than the rb_nv label, including null, preselects rb_nan.
        rg.check("女".equals(userInfoEntity.getSex()) ? R.id.rb_nv : R.id.rb_nan);
        // A getter that returns null throws here, and the catch then leaves that field and every
        // later one in this block blank.
        try {
            etPhone.setText(userInfoEntity.getMobile().isEmpty() ? "" : userInfoEntity.getMobile());
            etEmail.setText(userInfoEntity.getEmail().isEmpty() ? "" : userInfoEntity.getEmail());
            etUsername.setText(userInfoEntity.getAccountName().isEmpty() ? "" : userInfoEntity.getAccountName());
            etNamenike.setText(userInfoEntity.getUserNick().isEmpty() ? "" : userInfoEntity.getUserNick());
            etName.setText(userInfoEntity.getUserName().equals("") ? "" : userInfoEntity.getUserName());
        } catch (Exception ex) {
        }
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "完善个人信息");
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_setting;
    }

    @Override
    public void finishTask() {

    }


    @OnClick(R.id.bt_save)
    public void onViewClicked(View view) {
        // Only bt_save is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.bt_save:
                save();
                break;
        }

    }

    private void save() {
        // Nickname, email and account name are required, checked in that order. Each check stops
        // at the first blank field with the same toast. Phone and real name may be left empty.
        if (TextUtils.isEmpty(etNamenike.getText().toString())) {
            ToastUtils.showShort("信息未完善");
            return;
        }
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            ToastUtils.showShort("信息未完善");
            return;
        }
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            ToastUtils.showShort("信息未完善");
            return;
        }
        // The email format is checked only after the email is known to be non-empty.
        if (!RegexValidateUtil.checkEmail(etEmail.getText().toString())) {
            ToastUtils.showShort("请输入正确的邮箱号");
            return;
        }
        // Registering here on every save replaces any listener set by an earlier save, since a
        // RadioGroup holds one listener.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_nan) {
                    sex = "男";
                } else {
                    sex = "女";
                }
            }
        });
        // Take the current selection, since the listener above only sees later changes
        if (rg.getCheckedRadioButtonId() == R.id.rb_nv) {
            sex = "女";
        } else if (rg.getCheckedRadioButtonId() == R.id.rb_nan) {
            sex = "男";
        }

        // Each free-text value is URL-encoded for the request, while the signature is computed
        // over the same keys, in the same order, with the raw text. Sex is inserted unencoded in
        // both. For example, a nickname "a b" appears as a%20b in the URL but as "a b" in the
        // signed string.
        HttpUtil.getInstance().post1(UserInfoSettingActivity.this, "http://www.app-server.example/api/Account/" + SPUtils.getInstance("sp_wzy").getInt("userid") + "?AccountName=" + Uri.encode(etUsername.getText().toString()) + "&Email=" + Uri.encode(etEmail.getText().toString()) + "&Mobile=" + Uri.encode(etPhone.getText().toString())
                + "&Sex=" + sex + "&UserName=" + Uri.encode(etName.getText().toString()) + "&UserNick=" + Uri.encode(etNamenike.getText().toString()), null, RetrofitHelper.getSign1("AccountName=" + etUsername.getText().toString() + "&Email=" + etEmail.getText().toString() + "&Mobile=" + etPhone.getText().toString()
                + "&Sex=" + sex + "&UserName=" + etName.getText().toString() + "&UserNick=" + etNamenike.getText().toString()), new ICallback() {
            @Override
            public void success(String state) {
                // Only the reply "1" counts as success and closes the screen; any other value
                // keeps the form open for another try.
                if (state.equals("1")) {
                    ToastUtils.showLong("修改成功");
                    finish();
                } else {
                    ToastUtils.showLong("修改失敗");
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
}
