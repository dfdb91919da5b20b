/*
 * Presenter type for the sent-wing screen; it declares no methods beyond the base Presenter.
 */
package com.zalnobex.hakomuna.activities.wing.send;

import app.ui.base.Presenter;

public interface WingSentPresenter extends Presenter {
}
