/*
 * Image view whose height is computed from its own measured width rather than from the height the
 * parent asks for, so every instance keeps the same portrait shape at any width.
 */
package com.gallevia.anifeak;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class AnimeImageView extends ImageView {

    public AnimeImageView(Context context) {
        super(context);
    }

    public AnimeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the width with a fixed 104:137 ratio.
        int w = getMeasuredWidth();
        // Multiplication comes before the integer division, so a width of 208 gives 208 * 137 /
        // 104 = 274. The height spec passed in has no effect on the final size.
        setMeasuredDimension(w, w * 137 / 104);
    }


}
