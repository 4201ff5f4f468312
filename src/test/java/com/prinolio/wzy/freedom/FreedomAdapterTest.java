/*
 * Robolectric tests of the freedom list adapter: a TextBean row's span covers whatever grid width
 * it is given, and the adapter reports a view type for a row, builds the holder registered for
 * that type and binds the row's title into it.
 */
package com.prinolio.wzy.freedom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FreedomAdapterTest {

    @Test
    public void rowsTakeTheFullGridRowUnlessTheySayLess() {
        FreedomBean heading = new TextBean("热门资讯");
        assertEquals(2, heading.getSpanSize(2));
        assertEquals(6, heading.getSpanSize(6));
    }

    @Test
    public void eachRowGetsItsRegisteredHolderAndItsBinder() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<FreedomBean> rows = new ArrayList<>();
        rows.add(new TextBean("武者说"));
        FreedomAdapter adapter = new FreedomAdapter(activity, rows);

        int type = adapter.getItemViewType(0);
        ViewHolderManager.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), type);
        adapter.onBindViewHolder(holder, 0);

        // 1002 is the view type the adapter reports for a TextBean row; the holder built for it is
        // a TextBean.TextViewHolder.
        assertEquals(1002, type);
        assertEquals("武者说", ((TextBean.TextViewHolder) holder).tv_title.getText().toString());
    }
}
