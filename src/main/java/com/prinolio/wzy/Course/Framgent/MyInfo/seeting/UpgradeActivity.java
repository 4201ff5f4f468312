/*
 * Shows the installed version name and lets the user check for an update. The update button calls
 * loadData, which calls UpdataUtils.Updata with false, and StatService logs each tap. For request
 * code 1006, onActivityResult installs the package through UpdataUtils.installAPK on RESULT_OK and
 * shows a toast on any other result. For request code 3011 with result 1, it closes the screen.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.seeting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.UpdataUtils;

public class UpgradeActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_update)
    Button btUpdate;
    @BindView(R.id.tv_versionname)
    TextView tvVersionname;

    @Override
    public void loadData() {
        UpdataUtils.Updata(this, false);
    }


    @Override
    public void finishTask() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatService.onPageEnd(this, "软件升级");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "软件升级");
        initToolBar(toolbar, true, "升级");
        try {
            // Looks up this app's own package. If that fails, the catch below only prints the
            // error, and the version text is left unset.
            String versionName = getApplicationContext().getPackageManager().
                    getPackageInfo(getPackageName(), 0).versionName;
            versionName.replace(".", "");
            tvVersionname.setText("当前版本：" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @OnClick(R.id.bt_update)
    public void onViewClicked() {
        StatService.onEvent(this, "seeting", "检查更新", 1);
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1006) {
            UpdataUtils.installAPK(UpgradeActivity.this);
        } else if (requestCode == 1006) {
            ToastUtils.showLong("没有允许未知来源权限，无法安装最新版本");
        }
        // This check is separate from the 1006 branches, so each request code is handled on its
        // own.
        if (requestCode == 3011 && resultCode == 1) {
            finish();
        }
    }
}
