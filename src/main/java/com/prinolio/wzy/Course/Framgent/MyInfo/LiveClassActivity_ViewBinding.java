/*
 * Connects LiveClassActivity's four annotated view fields to the views under a root view and sets
 * them back to null in unbind. Each lookup throws, naming the field, if the id is missing or the
 * view has another type. No click listeners are attached, so unbinding only clears fields.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class LiveClassActivity_ViewBinding implements Unbinder {
    private LiveClassActivity target;

    @UiThread
    public LiveClassActivity_ViewBinding(LiveClassActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveClassActivity_ViewBinding(LiveClassActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.liveClassRecy = Utils.findRequiredViewAsType(source, R.id.live_class_recy, "field 'liveClassRecy'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveClassActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.liveClassRecy = null;
        target.emptyLayout = null;
        target.swipeRefreshLayout = null;
    }
}
