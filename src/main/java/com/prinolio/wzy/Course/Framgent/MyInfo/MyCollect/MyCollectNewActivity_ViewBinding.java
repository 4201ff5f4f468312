/*
 * Binds the collections activity's toolbar, tab strip and pager from its window, and clears those
 * fields again on unbind.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyCollect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.google.android.material.tabs.TabLayout;

public class MyCollectNewActivity_ViewBinding implements Unbinder {
    private MyCollectNewActivity target;

    @UiThread
    public MyCollectNewActivity_ViewBinding(MyCollectNewActivity target) {
        // With no explicit root, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectNewActivity_ViewBinding(MyCollectNewActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has the wrong type, and names the
        // field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectNewActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tab = null;
        target.viewPager = null;
    }
}
