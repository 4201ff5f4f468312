/*
 * Shows the activity_about layout with a toolbar that has a back arrow and a title. initViews
 * opens a StatService page span that onDestroy closes under the same label.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.seeting;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

public class AboutActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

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
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(this, "关于我们");
        initToolBar(toolbar,true,"关于我们");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The label matches the one given to onPageStart in initViews, so the two calls pair up as
        // one page visit.
        StatService.onPageEnd(this, "关于我们");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
