/*
 * Connects CommentActivity's annotated view fields to the views under a root view and routes
 * clicks on the comment button to onViewClicked; unbind undoes both. Each lookup throws, naming
 * the field, if the id is missing or the view is of another type. The click goes through
 * DebouncingOnClickListener, which drops a click that comes too soon after another, so one tap
 * does not post the comment twice.
 */
package com.prinolio.wzy.Course.Framgent.MyClass;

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

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    private View btnCommentView;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.etCommentCantent = Utils.findRequiredViewAsType(source, R.id.et_comment_cantent, "field 'etCommentCantent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
        target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", Button.class);
        // The button is kept so unbind can remove its listener after the fields are cleared.
        btnCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentActivity target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.llContent = null;
        target.etCommentCantent = null;
        target.btnComment = null;

        // Removing the listener stops the button from keeping a reference to the closed activity.
        btnCommentView.setOnClickListener(null);
        btnCommentView = null;
    }
}
