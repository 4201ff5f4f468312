/*
 * Stand-in for XDanmuku (com.orzangleli.xdanmuku): makes the view a DanmuContainerView shows for
 * each danmu.
 */
package com.orzangleli.xdanmuku;

import android.view.View;

public abstract class XAdapter<M> {
    public abstract View getView(M danmu);
}
