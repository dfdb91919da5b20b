/*
 * Splash view contract with nothing beyond the base MvpView.
 */
package com.zalnobex.hakomuna.activities.splash;

import app.ui.base.MvpView;

public interface SplashView extends MvpView {

}
