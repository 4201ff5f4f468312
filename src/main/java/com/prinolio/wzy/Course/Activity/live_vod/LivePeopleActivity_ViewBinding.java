/*
 * Butter Knife binder for LivePeopleActivity's nine views. A header inside the app bar holds the
 * avatar, name, class size and foldable description; below it sit a refreshable list, an
 * empty-state view and a toolbar. The constructor writes each view into the activity field of the
 * same name. unbind() sets all nine fields back to null, so the activity no longer holds the view
 * tree.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinolio.wzy.R;
import com.prinolio.wzy.view.spannabletextview.SpannableFoldTextView;
import com.prinolio.wzy.widget.CircleImageView;
import com.prinolio.wzy.widget.CustomEmptyView;

public class LivePeopleActivity_ViewBinding implements Unbinder {
  private LivePeopleActivity target;

  @UiThread
  public LivePeopleActivity_ViewBinding(LivePeopleActivity target) {
    // Binds against the decor view, which works only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePeopleActivity_ViewBinding(LivePeopleActivity target, View source) {
    // Kept so that unbind() knows which activity to clear; unbind() nulls it to mark the binder as
    // used.
    this.target = target;

    // Each lookup throws if the id is absent or the view isn't of the given class, and the quoted
    // text names the field in that message. A layout change that drops or retypes a view therefore
    // fails here rather than later.
    target.ivLivePeopleImg = Utils.findRequiredViewAsType(source, R.id.iv_live_people_img, "field 'ivLivePeopleImg'", CircleImageView.class);
    target.tvLivePeopleName = Utils.findRequiredViewAsType(source, R.id.tv_live_people_name, "field 'tvLivePeopleName'", TextView.class);
    target.tvLivePeopleClasssize = Utils.findRequiredViewAsType(source, R.id.tv_live_people_classsize, "field 'tvLivePeopleClasssize'", TextView.class);
    target.tvLivePeopleDsc = Utils.findRequiredViewAsType(source, R.id.tv_live_people_dsc, "field 'tvLivePeopleDsc'", SpannableFoldTextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rlLivePeople = Utils.findRequiredViewAsType(source, R.id.rl_live_people, "field 'rlLivePeople'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srefresLivePeople = Utils.findRequiredViewAsType(source, R.id.srefres_live_people, "field 'srefresLivePeople'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePeopleActivity target = this.target;
    // Calling unbind() twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivePeopleImg = null;
    target.tvLivePeopleName = null;
    target.tvLivePeopleClasssize = null;
    target.tvLivePeopleDsc = null;
    target.appbar = null;
    target.rlLivePeople = null;
    target.toolbar = null;
    target.srefresLivePeople = null;
    target.emptyLayout = null;
  }
}
