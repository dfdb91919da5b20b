/*
 * A LinearLayoutManager with predictive item animations disabled. Its constructors just forward to
 * the parent.
 */
package com.zalnobex.hakomuna.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManageWrapper extends LinearLayoutManager {

    public LinearLayoutManageWrapper(Context context) {
        // The parent's defaults apply: vertical orientation, not reversed.
        super(context);
    }



    public LinearLayoutManageWrapper(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The only change from LinearLayoutManager is that supportsPredictiveItemAnimations() returns false for every instance.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // RecyclerView then skips the predictive pre-layout pass, so item changes animate only
        // from the final layout.
        return false;
    }
}
