/*
 * Stand-in for com.github.ybq.android.spinkit.style.DoubleBounce (Android-SpinKit's "double
 * bounce" sprite), which no registry serves. A plain animated progress Drawable: two overlapping
 * circles that grow and shrink in turn, half a cycle apart, for ProgressBar's indeterminate
 * drawable. The colour defaults to white, as SpinKit's does.
 */
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Draws two filled circles, centred in the bounds, whose radii rise from zero to half the shorter
 * side and fall back once per 2000 ms, the second half a cycle behind. For example, at fraction 0
 * the first circle has scale 0 and the second scale 1. Each circle is painted at 60% alpha, so 153
 * for opaque white at full alpha.
 */
public class DoubleBounce extends Drawable implements Animatable {

    private static final long DURATION = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int color = Color.WHITE;
    private int alpha = 255;

    public DoubleBounce() {
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidateSelf());
    }

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public int getColor() {
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float fraction = (Float) animator.getAnimatedValue();
        drawCircle(canvas, bounds, radius, fraction);
        drawCircle(canvas, bounds, radius, (fraction + 0.5f) % 1f);
    }

    /**
     * Scale 0 to 1 and back over a cycle; each circle at 60% of the drawable's alpha.
     */
    private void drawCircle(Canvas canvas, Rect bounds, float radius, float fraction) {
        float scale = fraction < 0.5f ? fraction * 2f : (1f - fraction) * 2f;
        paint.setColor(color);
        paint.setAlpha(alpha * Color.alpha(color) / 255 * 6 / 10);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * scale, paint);
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
