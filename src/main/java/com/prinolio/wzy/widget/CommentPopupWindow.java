/*
 * Builds a bottom-anchored comment input popup from the popup_comment_input layout, with a text
 * field, a checkbox and a send button. The constructor inflates and wires everything once.
 * showReveal then shows the popup at the screen bottom and opens the soft keyboard 200 ms later.
 * Send trims the text and, if anything is left, passes the view, checkbox state and text to the
 * LiveCommentSendClick callback, then dismisses. Every dismissal, by send or by a tap outside,
 * hides the keyboard.
 */
package com.prinolio.wzy.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prinolio.wzy.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 评论发送输入弹出层
 */

public class CommentPopupWindow extends PopupWindow {

    private final String TAG = "CommentPopupWindow";
    /**
     * Activity used to inflate the layout, show toasts and look up the input method service.
     */
    private final FragmentActivity context;
    /**
     * Receives the checkbox state and trimmed text when a non-empty comment is sent.
     */
    private final LiveCommentSendClick sendClick;

    // 声明变量
    private View contentView;
    private RelativeLayout popupCommentParent;
    private CheckBox popupCommentBullCb;
    private EditText popupCommentEdt;
    private TextView popupCommentSendTv;

    public CommentPopupWindow(FragmentActivity context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        // All views and listeners are set up here, so contentView is non-null for every
        // constructed instance.
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_comment_input, null);
        popupCommentParent = contentView.findViewById(R.id.popup_comment_parent);
        popupCommentBullCb = contentView.findViewById(R.id.popup_comment_bull_cb);
        popupCommentEdt = contentView.findViewById(R.id.popup_comment_edt);
        popupCommentSendTv = contentView.findViewById(R.id.popup_comment_send_tv);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditText take keyboard input; the non-null background together with
        // outside touchable lets a tap outside dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Resize mode lets the window be laid out above the keyboard rather than under it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //发送
        popupCommentSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取Edt里面的内容
                String sendContent = popupCommentEdt.getText().toString().trim();
                // The text is trimmed first, so input of only spaces, e.g. "   ", counts as empty:
                // the hint toast shows, nothing is sent and the popup stays open.
                if (sendContent.length() <= 0) {
                    Toast.makeText(context, "还没有填写任何内容哦！", Toast.LENGTH_SHORT).show();
                } else {
                    sendClick.onSendClick(v, popupCommentBullCb.isChecked(), sendContent);
                    // Dismiss runs only after the callback returns, and it triggers the keyboard
                    // hide in the dismiss listener below.
                    dismiss();
                }
            }
        });
        //销毁监听
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Uses the EditText's window token, so this covers both send and outside-tap
                // dismissals.
                closeKeybord(popupCommentEdt);
            }
        });
    }

    //显示
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // 延迟一段时间后弹出键盘
            final Timer timer = new Timer();
            // The 200 ms delay lets showAtLocation below run before the keyboard is requested; the
            // timer cancels itself after its single run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 方法：开启键盘
                    openKeybord(popupCommentEdt);
                    timer.cancel();
                }
            }, 200);
            // Anchored to the bottom with zero offsets; the width was set to match the parent at
            // construction.
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }



    @Override
    public void update(int x, int y, int width, int height) {
        super.update(x, y, width, height);

    }

    /**
     * 打开键盘
     */
    public void openKeybord(EditText notFocusEdt) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(notFocusEdt, InputMethodManager.SHOW_FORCED);
        // After the direct show request for the field, the keyboard is also forced through a
        // toggle call.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭键盘事件
     */
    public void closeKeybord(EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


}
