package com.prinolio.wzy.freedom;

import android.app.Activity;

import java.util.List;

/**
 * One row of a FreedomAdapter list: its view type (a holder registered in ViewHolderManager) and
 * the binder that fills that holder. The fields are transient: subclasses are parsed by Gson and
 * some travel as Serializable Intent extras.
 */
public abstract class FreedomBean {

    private transient int itemType;
    private transient ViewHolderBindListener viewHolderBindListener;

    /** Sets the row's view type through setItemType. */
    protected abstract void initItemType();

    /** Sets the binder through setViewHolderBindListener; runs on every bind, with the adapter's list. */
    protected abstract void initBindView(List<FreedomBean> list);

    protected void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /** The view type, set on first use (Gson builds beans without calling initItemType). */
    public int getItemType() {
        if (itemType == 0) {
            initItemType();
        }
        return itemType;
    }

    protected void setViewHolderBindListener(ViewHolderBindListener viewHolderBindListener) {
        this.viewHolderBindListener = viewHolderBindListener;
    }

    ViewHolderBindListener getViewHolderBindListener() {
        return viewHolderBindListener;
    }

    /** The screen as the receiver of row clicks, or a receiver that ignores them. */
    protected FreedomCallback getCallback(Activity context) {
        if (context instanceof FreedomCallback) {
            return (FreedomCallback) context;
        }
        return (view, position, holder) -> {
        };
    }

    /** The columns the row takes in a grid of spanCount: the full row unless a subclass says less. */
    public int getSpanSize(int spanCount) {
        return spanCount;
    }
}
