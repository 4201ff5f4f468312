/*
 * Presents a consent screen. Tapping the agree button stores 1 under "ISPrivacy" in the "sp_wzy"
 * preferences and opens HomeActivity. Pressing back opens HomeActivity without storing anything.
 * Both paths call finish, so this screen does not stay beneath the home screen.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.seeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.prinolio.wzy.Course.Activity.HomeActivity;
import com.prinolio.wzy.R;

public class PrivacyActivity extends AppCompatActivity {


    @BindView(R.id.bt_Agree)
    Button btAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding has to follow setContentView, because the agree button is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(PrivacyActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            // Returning true consumes the back press, so the default handling that would only
            // close this screen never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.bt_Agree)
    public void onViewClicked() {
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1);
        startActivity(new Intent(PrivacyActivity.this, HomeActivity.class));
        finish();
    }
}
