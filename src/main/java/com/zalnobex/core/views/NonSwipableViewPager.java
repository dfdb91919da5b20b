/*
 * Blocks touch paging unless setPagingEnabled(true) has been called. While paging is off, both
 * touch handlers decline every event, so swipes never change the page. Pages can still be changed
 * from code.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipableViewPager extends ViewPager {

    /**
     * Starts false, so a freshly inflated pager ignores swipes.
     */
    private boolean swipeEnabled = false;

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Returning false leaves the gesture to child views instead of the pager.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (swipeEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }
}
