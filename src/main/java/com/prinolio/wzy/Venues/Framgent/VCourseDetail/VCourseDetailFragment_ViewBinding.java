/*
 * Sets VCourseDetailFragment's webView field from the fragment's view when RxLazyFragment binds
 * it, and clears the field on unbind, which runs in onDestroyView.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

/**
 * Binds VCourseDetailFragment's WebView.
 */
public class VCourseDetailFragment_ViewBinding implements Unbinder {
  private VCourseDetailFragment target;

  @UiThread
  public VCourseDetailFragment_ViewBinding(VCourseDetailFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no webView id or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.webView = null;
  }
}
