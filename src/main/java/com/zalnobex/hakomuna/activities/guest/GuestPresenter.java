package com.zalnobex.hakomuna.activities.guest;

import app.ui.mvp.ProfilePresenterContract;

/**
 * Presenter contract for the guest sign-in screen; adds nothing beyond ProfilePresenterContract.
 */
public interface GuestPresenter extends ProfilePresenterContract {
}
