/*
 * Marker presenter type for the landing screen; it adds nothing to Presenter.
 */
package com.zalnobex.core.activities.landing;

import app.ui.base.Presenter;

public interface LandingPresenter extends Presenter {
}
