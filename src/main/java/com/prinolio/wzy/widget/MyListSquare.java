/*
 * Compound card view that inflates list_square into itself. It reads a background and four labels
 * (title, introduction, price, count) from the MyListSquare styleable, each label with its own
 * text and color. Texts are set only when given, but all four colors are always applied.
 */
package com.prinolio.wzy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolio.wzy.R;

public class MyListSquare extends RelativeLayout {

    LinearLayout ll_square;

    TextView tv_square_price;
    TextView tv_square_title;
    TextView tv_square_introduction;
    TextView tv_square_num;


    public MyListSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated views under this layout, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.list_square, this, true);
        ll_square = findViewById(R.id.ll_square);
        tv_square_title = findViewById(R.id.tv_square_title);
        tv_square_introduction = findViewById(R.id.tv_square_introduction);
        tv_square_price = findViewById(R.id.tv_square_price);
        tv_square_num = findViewById(R.id.tv_square_num);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyListSquare);
        if (typedArray != null) {
            // Without the attribute, the launcher icon becomes the background of the inner
            // LinearLayout.
            int bg_square = typedArray.getResourceId(R.styleable.MyListSquare_bg_square, R.mipmap.ic_launcher);
            if (bg_square != -1) {
                ll_square.setBackgroundResource(bg_square);
            }
            String titleSquare = typedArray.getString(R.styleable.MyListSquare_square_title);
            if (!TextUtils.isEmpty(titleSquare)) {
                tv_square_title.setText(titleSquare);
            }
            // Unlike the texts, each color is set unconditionally. Without the attribute the label
            // gets the fallback 0xff00ffff, so any text color defined in the layout is replaced
            // even when XML gives none.
            int titleSquareC = typedArray.getColor(R.styleable.MyListSquare_square_title_c, 0xff00ffff);
            tv_square_title.setTextColor(titleSquareC);

            String introduction = typedArray.getString(R.styleable.MyListSquare_square_introduction);
            // Absent or empty text keeps the layout's default text; price and count follow the
            // same rule.
            if (!TextUtils.isEmpty(introduction)) {
                tv_square_introduction.setText(introduction);
            }
            int introductionC = typedArray.getColor(R.styleable.MyListSquare_square_introduction_c, 0xff00ffff);
            tv_square_introduction.setTextColor(introductionC);

            String price = typedArray.getString(R.styleable.MyListSquare_square_price);
            if (!TextUtils.isEmpty(price)) {
                tv_square_price.setText(price);
            }
            int priceC = typedArray.getColor(R.styleable.MyListSquare_square_price_c, 0xff00ffff);
            tv_square_price.setTextColor(priceC);

            String txt_square_num = typedArray.getString(R.styleable.MyListSquare_square_num);
            if (!TextUtils.isEmpty(txt_square_num)) {
                tv_square_num.setText(txt_square_num);
            }
            int numC = typedArray.getColor(R.styleable.MyListSquare_square_num_c, 0xff00ffff);
            tv_square_num.setTextColor(numC);
            // Recycled only after all nine attributes have been read.
            typedArray.recycle();
        }
    }
}
