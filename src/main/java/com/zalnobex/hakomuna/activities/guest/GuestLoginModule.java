/*
 * Binds the guest screen's view and presenter interfaces to GuestLoginActivity and
 * GuestLoginPresenter for Dagger.
 */
package com.zalnobex.hakomuna.activities.guest;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GuestLoginModule {
    @Binds
    abstract GuestLoginView bindGuestView(GuestLoginActivity activity);

    @Binds
    abstract GuestPresenter bindGuestPresenter(GuestLoginPresenter presenter);
}
