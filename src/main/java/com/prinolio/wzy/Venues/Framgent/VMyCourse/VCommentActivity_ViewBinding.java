/*
 * Connects the views of VCommentActivity's layout to its fields and connects the comment button to
 * onViewClicked; unbind undoes both. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time rather than leaving a null field. Clicks go through
 * DebouncingOnClickListener, which ignores further clicks until the current one has been handled.
 */
package com.prinolio.wzy.Venues.Framgent.VMyCourse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class VCommentActivity_ViewBinding implements Unbinder {
  private VCommentActivity target;

  /**
   * Kept so unbind can remove the click listener after clearing the target's fields.
   */
  private View btnCommentView;

  @UiThread
  public VCommentActivity_ViewBinding(VCommentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCommentActivity_ViewBinding(final VCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etCommentCantent = Utils.findRequiredViewAsType(source, R.id.et_comment_cantent, "field 'etCommentCantent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", Button.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VCommentActivity target = this.target;
    // A second call throws because target is nulled just below; call unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llContent = null;
    target.etCommentCantent = null;
    target.btnComment = null;

    // Removing the listener stops the anonymous class from keeping the activity reachable through
    // the button.
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
