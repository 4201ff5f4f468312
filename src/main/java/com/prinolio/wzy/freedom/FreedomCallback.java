package com.prinolio.wzy.freedom;

import android.view.View;

/**
 * Row clicks handed from a FreedomBean's binder to its screen.
 */
public interface FreedomCallback {

    void onClickCallback(View view, int position, ViewHolderManager.ViewHolder holder);
}
