/*
 * Looks up the fragment's grid and empty view in the inflated layout and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyCollect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class MyCollectCourseFragment_ViewBinding implements Unbinder {
    private MyCollectCourseFragment target;

    @UiThread
    public MyCollectCourseFragment_ViewBinding(final MyCollectCourseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // text names the field in that error.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectCourseFragment target = this.target;
        // A second unbind fails here, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.emptyLayout = null;
    }
}
