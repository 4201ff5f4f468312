/*
 * Callback receiving the sending view, checkbox state and trimmed comment text.
 */
package com.prinolio.wzy.widget;

import android.view.View;

public interface LiveCommentSendClick {

    void onSendClick(View view, boolean isChecked, String sendContent);

}
