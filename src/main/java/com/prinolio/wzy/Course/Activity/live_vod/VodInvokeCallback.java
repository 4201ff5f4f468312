/*
 * Handles the hub reply to sendMessage. Any result, whether it succeeded or not, clears the bound
 * input field, and errors are ignored.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.widget.EditText;

import com.zsoft.signala.hubs.HubInvokeCallback;

class VodInvokeCallback extends HubInvokeCallback {

    final VodActivity activity;
    final EditText editText;

    VodInvokeCallback(VodActivity vodActivity, EditText editText) {
        this.activity = vodActivity;
        this.editText = editText;
    }

    @Override
    public void OnResult(boolean succeeded, String response) {
        editText.setText("");
    }

    @Override
    public void OnError(Exception e) {

    }
}
