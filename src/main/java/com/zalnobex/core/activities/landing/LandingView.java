/*
 * Marker view type for the landing screen; it adds nothing to MvpView.
 */
package com.zalnobex.core.activities.landing;

import app.ui.base.MvpView;

public interface LandingView extends MvpView {
}
