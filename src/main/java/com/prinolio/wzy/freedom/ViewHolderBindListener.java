package com.prinolio.wzy.freedom;

import android.app.Activity;

/**
 * Fills a row's holder; flag true asks to skip image loading (unused: the adapter passes false).
 */
public interface ViewHolderBindListener<VH extends ViewHolderManager.ViewHolder> {

    void onBindViewHolder(Activity activity, VH holder, int position, boolean flag);
}
