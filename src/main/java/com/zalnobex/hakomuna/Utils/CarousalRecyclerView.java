/*
 * Auto-advances a RecyclerView carousel once startAutoScroll is called. A 10-second CountDownTimer
 * smooth-scrolls to the next item when it finishes and then starts a fresh timer. After wrapping
 * from the last item back to the first, it stops. One LinearSmoothScroller, created in every
 * constructor, is retargeted for each step.
 */
package com.zalnobex.hakomuna.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CarousalRecyclerView extends RecyclerView {

    /**
     * Position of the last scroll target. It starts at the first item and is shared with
     * getNextPosition.
     */
    int currentPosition = 0;
    CountDownTimer autoScrollTimer;
    SmoothScroller smoothScroller;

    public CarousalRecyclerView(final Context context) {
        super(context);
        initSmoothScroller(context);
    }

    /**
     * Assumes a non-null adapter, which onFinish checks before calling. Example: with 3 items and
     * current 2, the position becomes 3, which is not below 3, so it wraps to 0.
     */
    private int getNextPosition() {

        currentPosition++;
        if (currentPosition < getAdapter().getItemCount()) {
            return currentPosition;
        } else {
            currentPosition = 0;
            return 0;
        }
    }

    public void startAutoScroll() {

        // Ticks are ignored; only onFinish acts, after the full 10,000 ms. The field holds the
        // latest timer, which is the one stopAutoScroll cancels.
        autoScrollTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // Without a layout manager, nothing scrolls and no new timer starts, so the cycle
                // ends.
                if (getLayoutManager() == null)
                    return;

                // With 0 or 1 items, nothing happens and no new timer starts, which also ends the
                // cycle.
                if (getAdapter() != null && getAdapter().getItemCount() > 1) {
                    int nextPosition = getNextPosition();
                    // The shared scroller must be given its target before each startSmoothScroll.
                    smoothScroller.setTargetPosition(nextPosition);
                    getLayoutManager().startSmoothScroll(smoothScroller);
                    // Stop after wrapping back to the first item
                    if (nextPosition == 0) {
                        stopAutoScroll();
                    } else
                        startAutoScroll();
                }
            }
        }.start();
    }

    public void stopAutoScroll() {
        // Valid only after startAutoScroll, because the timer field is null until then.
        autoScrollTimer.cancel();
    }

    private void initSmoothScroller(Context context) {
        smoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected int getHorizontalSnapPreference() {
                // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target item's start
                // edge with the list's start.
                return -1;
            }
        };
    }

    public CarousalRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initSmoothScroller(context);
    }


    public CarousalRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initSmoothScroller(context);
    }
}
