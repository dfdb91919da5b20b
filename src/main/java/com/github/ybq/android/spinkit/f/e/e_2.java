package com.github.ybq.android.spinkit.f.e;

import android.view.animation.Interpolator;

class e_2 {

    private e_2() {
    }

    /**
     * c_2 routes devices below Lollipop here; all four arguments pass to f_2 unchanged.
     */
    public static Interpolator a(float c1x, float c1y, float c2x, float c2y) {
        return new f_2(c1x, c1y, c2x, c2y);
    }

}
