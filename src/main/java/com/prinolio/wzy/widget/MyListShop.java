/*
 * Compound list row that inflates the list_shop layout into itself and fills an image, a title, a
 * count and a price from XML attributes of the MyListShop styleable.
 */
package com.prinolio.wzy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolio.wzy.R;

public class MyListShop extends RelativeLayout {
    private final TextView tvTitle;
    private final ImageView imgLeft;
    private final TextView tvNum;
    private final TextView tvPrice;

    public MyListShop(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot true places the layout's views under this RelativeLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.list_shop, this, true);
        imgLeft = findViewById(R.id.img_left);
        tvTitle = findViewById(R.id.tv_title);
        tvNum = findViewById(R.id.tv_num);
        tvPrice = findViewById(R.id.tv_price);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyListShop);
        if (typedArray != null) {
            // Without the attribute the launcher icon is the default; it is set as the image's
            // background, not its source.
            int image = typedArray.getResourceId(R.styleable.MyListShop_artedandroid_left_image, R.mipmap.ic_launcher);
            if (image != -1) {
                imgLeft.setBackgroundResource(image);
            }
            String titleText = typedArray.getString(R.styleable.MyListShop_shop_title);
            // Absent or empty text leaves the layout's own text in place; the same rule holds for
            // count and price.
            if (!TextUtils.isEmpty(titleText)) {
                tvTitle.setText(titleText);
            }
            String numText = typedArray.getString(R.styleable.MyListShop_shop_num);
            if (!TextUtils.isEmpty(numText)) {
                tvNum.setText(numText);
            }
            String priceText = typedArray.getString(R.styleable.MyListShop_shop_price);
            if (!TextUtils.isEmpty(priceText)) {
                tvPrice.setText(priceText);
            }



            // Recycling returns the attribute array; it must not be read after this.
            typedArray.recycle();
        }
    }

}
