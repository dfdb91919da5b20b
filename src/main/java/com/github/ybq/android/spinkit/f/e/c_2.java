package com.github.ybq.android.spinkit.f.e;

import android.os.Build;
import android.view.animation.Interpolator;

/**
 * The four floats are the two control points of a cubic Bézier curve running from (0,0) to (1,1).
 */
public class c_2 {

    private c_2() {
    }

    // PathInterpolator is only available from Lollipop on; older devices get a fallback
    public static Interpolator a(float c1x, float c1y, float c2x, float c2y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return d_2.a(c1x, c1y, c2x, c2y);
        } else {
            return e_2.a(c1x, c1y, c2x, c2y);
        }
    }
}
