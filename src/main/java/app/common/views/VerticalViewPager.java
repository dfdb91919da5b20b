/*
 * Turns a horizontal ViewPager into a vertical one. Touch coordinates are mapped across axes
 * before the base pager handles them, and a page transformer offsets each page so pages move up
 * and down instead of sideways.
 */
package app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    /**
     * Changes the event in place, scaling each coordinate to the other axis; on a 200x400 view a
     * touch at (20, 300) becomes (300/400*200, 20/200*400) = (150, 40).
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;

        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        swapXY(ev);
        boolean intercepted = super.onInterceptTouchEvent(ev);
        // Mapping a second time restores the original point, so the caller still sees unchanged
        // coordinates after the intercept check.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike interception, the event is left in its mapped coordinates after handling.
        return super.onTouchEvent(swapXY(ev));
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // True draws pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
    }


    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) {
                // This page is way off-screen.
                view.setAlpha(0);
            } else if (position <= 0) { // [-1,0]
                view.setAlpha(1);
                // TranslationX cancels the pager's own sideways offset, and TranslationY moves the
                // page up by position times its height; at -0.5 a 400-tall page rises 200.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
                view.setScaleX(1);
                view.setScaleY(1);
            } else if (position <= 1) { // (0,1]
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                // Scale the page down (between 0.75 and 1)
                float scaleFactor = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen.
                view.setAlpha(0);
            }
        }
    }
}
