/*
 * View pager whose swipe paging can be switched off at run time. While pagingEnabled is false,
 * both touch hooks return false without calling the pager, so the pager never starts a drag or
 * changes page from a touch.
 */
package com.gallevia.anifeak;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so a freshly inflated pager behaves like a plain pager until
     * setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true; //enable swipe

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        // Returning false lets the touch go on to the child views instead of being taken by the
        // pager.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    // disable or enable
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
