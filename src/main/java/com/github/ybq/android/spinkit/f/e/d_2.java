package com.github.ybq.android.spinkit.f.e;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

class d_2 {

    private d_2() {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Interpolator a(float c1x, float c1y, float c2x, float c2y) {
        return new PathInterpolator(c1x, c1y, c2x, c2y);
    }

}
