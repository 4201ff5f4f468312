/*
 * Binds ten views of VCourseDetailActivity by id and clears them again later. The constructor
 * looks each id up in the source view and assigns the result to the activity's field. unbind sets
 * every field back to null. The one-argument constructor uses the window's decor view, so the
 * activity's content must already be set when it is called.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.Course.Framgent.Play.ccvideoview.CCVideo;
import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class VCourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is null once unbind has run, which is how a second unbind is detected.
     */
    private VCourseDetailActivity target;

    @UiThread
    public VCourseDetailActivity_ViewBinding(VCourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VCourseDetailActivity_ViewBinding(VCourseDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // the view is of another type; the binding does not continue with a missing view.
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", PlayerVideoStandard.class);
        target.ccVideo = Utils.findRequiredViewAsType(source, R.id.ccVideo, "field 'ccVideo'", CCVideo.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.CollapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VCourseDetailActivity target = this.target;
        // A second call fails loudly instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        target.imgBanner = null;
        target.toolbar = null;
        target.tab = null;
        target.appbar = null;
        target.viewPager = null;
        target.emptyLayout = null;
        target.toolbarTitle = null;
        target.videoPlay = null;
        target.ccVideo = null;
        target.collapsingToolbarLayout = null;
    }
}
