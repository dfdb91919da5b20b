/*
 * Marker presenter type for the web screen; it adds nothing to Presenter.
 */
package com.zalnobex.core.activities.web;

import app.ui.base.Presenter;

public interface WebPresenter extends Presenter {
}
