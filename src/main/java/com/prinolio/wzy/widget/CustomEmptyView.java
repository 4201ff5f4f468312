/*
 * Builds a vertical box with an image above a line of centred text, and centres that box in the
 * frame. The two setters change the picture and the message in place.
 */
package com.prinolio.wzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * The empty or error state of a list: a picture over a line of text, centred.
 */
public class CustomEmptyView extends FrameLayout {

    private final ImageView emptyImage;
    private final TextView emptyText;

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyImage = new ImageView(context);
        emptyText = new TextView(context);
        // CENTER gravity also centres each wrapped line of a long message, not only the block.
        emptyText.setGravity(Gravity.CENTER);
        box.addView(emptyImage);
        box.addView(emptyText);
        // WRAP_CONTENT with CENTER keeps the box at its content size in the middle of the frame,
        // however large the frame is laid out.
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setEmptyImage(@DrawableRes int resId) {
        emptyImage.setImageResource(resId);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }
}
