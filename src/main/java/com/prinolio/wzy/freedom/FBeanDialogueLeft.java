package com.prinolio.wzy.freedom;

import android.view.ViewGroup;

import com.prinolio.wzy.R;

/**
 * Holds the row view registered for this type in the managers; no bean of it is built yet.
 * Until one is, it shows the plain text row.
 */
public class FBeanDialogueLeft {

    public static class DialogueViewHolder extends ViewHolderManager.ViewHolder {
        public DialogueViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_freedom_text);
        }
    }
}
