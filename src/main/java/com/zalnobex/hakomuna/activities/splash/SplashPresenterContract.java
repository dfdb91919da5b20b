/*
 * Splash presenter contract that adds nothing to the base Presenter interface.
 */
package com.zalnobex.hakomuna.activities.splash;

import app.ui.base.Presenter;

public interface SplashPresenterContract extends Presenter {

}
