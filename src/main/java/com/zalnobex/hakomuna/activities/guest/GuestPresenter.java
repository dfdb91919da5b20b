package com.zalnobex.hakomuna.activities.guest;

import app.ui.mvp.ProfileView;

/**
 * Presenter contract for the guest sign-in screen; adds nothing beyond ProfileView.
 */
public interface GuestPresenter extends ProfileView {
}
