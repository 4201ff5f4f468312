/*
 * Hub invoke callback that clears the given text field only when the call succeeds; on failure or
 * error the text stays as it is.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.widget.EditText;

import com.zsoft.signala.hubs.HubInvokeCallback;

class SendMessageCallback extends HubInvokeCallback {

    private final LiveActivity liveActivity;
    EditText editText;
    SendMessageCallback(LiveActivity liveActivity, EditText editText) {

        this.liveActivity = liveActivity;
        this.editText=editText;

    }

    @Override
    public void OnResult(boolean succeeded, String response) {
        if (succeeded) editText.setText("");

    }

    @Override
    public void OnError(Exception ex) {
    }
}
