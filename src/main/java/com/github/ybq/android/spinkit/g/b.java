package com.github.ybq.android.spinkit.g;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

public class b extends e_2 {

    @Override
    public ValueAnimator p() {
        return null;
    }

    @Override
    public void a(Canvas canvas, Paint paint) {
        // Draws nothing while b() returns null. The radius is half the smaller side, e.g. 100×60
        // gives 30.
        if (b() != null) {
            int radius = Math.min(b().width(), b().height()) / 2;
            canvas.drawCircle(b().centerX(), b().centerY(), radius, paint);
        }
    }
}
