/*
 * Image view whose height is derived from its own measured width, giving a fixed portrait shape
 * whatever height the layout requests.
 */
package com.gallevia.anifeak;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class DetailImageView extends ImageView {

    public DetailImageView(Context context) {
        super(context);
    }

    public DetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is 1.4 times the measured width.
        int x = getMeasuredWidth();
        // The cast drops the fraction: a width of 300 gives 420, and a width of 101 gives 141.4,
        // stored as 141.
        setMeasuredDimension(x, (int) (x * 1.4));
    }
}
