/*
 * Compound row that inflates list_image_text into itself, holding a title, a first image used for
 * its background and a second image. XML attributes of the MyListTImageBTextatt styleable set the
 * first image's background and the title. At runtime setTitle replaces the text, setImage sets the
 * second image's source and getImageView returns the first image.
 */
package com.prinolio.wzy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolio.wzy.R;

public class MyListTImageBText extends RelativeLayout {
    /**
     * 获取控件ID
     */
    LinearLayout ll_lit;
    TextView tv_title;
    public ImageView iv_image;
    public ImageView iv_image1;

    public MyListTImageBText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views under this layout, so the findViewById calls
        // below can reach them.
        LayoutInflater.from(context).inflate(R.layout.list_image_text, this, true);
        ll_lit = findViewById(R.id.ll_lit);
        tv_title = findViewById(R.id.tv_title);
        iv_image = findViewById(R.id.iv_image);
        iv_image1 = findViewById(R.id.iv_image1);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyListTImageBTextatt);
        if (typedArray != null) {
            // Defaults to the ico_right drawable when the attribute is absent; it is applied as a
            // background, not as the image source.
            int bg_image = typedArray.getResourceId(R.styleable.MyListTImageBTextatt_arted_image, R.drawable.ico_right);
            if (bg_image != -1) {
                iv_image.setBackgroundResource(bg_image);
            }
            String titleImage = typedArray.getString(R.styleable.MyListTImageBTextatt_image_title);
            // Absent or empty text keeps the layout's own title.
            if (!TextUtils.isEmpty(titleImage)) {
                tv_title.setText(titleImage);
            }
            // The attribute array must not be read after recycling.
            typedArray.recycle();
        }
    }

    /**
     * Replaces whatever title was set from XML or the layout.
     */
    public void setTitle(String title) {
        this.tv_title.setText(title);
    }

    /**
     * Returns iv_image, the first image, which is also reachable as a public field.
     */
    public ImageView getImageView() {
        return iv_image;
    }

    /**
     * Targets iv_image1, the second image, and sets its source; the XML attribute only affects
     * iv_image's background.
     */
    public void setImage(int resId) {
        this.iv_image1.setImageResource(resId);
    }

}
