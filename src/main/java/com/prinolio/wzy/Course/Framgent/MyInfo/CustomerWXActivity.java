/*
 * Shows a fixed contact-support screen: only the toolbar is given its title, while initViews,
 * loadData and finishTask do nothing, so the layout shows as it stands.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

public class CustomerWXActivity extends RxBaseActivity{


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initToolBar() {
        initToolBar(toolbar,true,"联系客服");
    }

    @Override
    public void finishTask() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_wx;
    }

    @Override
    public void initViews(Bundle state) {

    }

    @Override
    public void loadData() {

    }
}
