/*
 * Turns each danmu entity into a view for the XAdapter. getView builds a fresh TextView for every
 * entity and reuses none.
 */
package com.prinolio.wzy.Course.Adapder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.orzangleli.xdanmuku.DanmuEntity;
import com.orzangleli.xdanmuku.XAdapter;

/**
 * 弹幕适配器: each danmu is one line of white text, its content.
 */
public class DanmuAdapter extends XAdapter<DanmuEntity> {
    private final Context context;

    public DanmuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(DanmuEntity danmu) {
        TextView textView = new TextView(context);
        textView.setText(danmu.getContent());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        // Single-line mode keeps a long message from wrapping onto several rows.
        textView.setSingleLine(true);
        return textView;
    }
}
