/*
 * Child graph for GuestLoginActivity that adds GuestLoginModule to the parent bindings;
 * AppDaggerModule maps its Factory under GuestLoginActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.guest.GuestLoginActivity;
import com.zalnobex.hakomuna.activities.guest.GuestLoginModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        GuestLoginModule.class
})
public interface GuestLoginActivitySubcomponent extends AndroidInjector<GuestLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestLoginActivity> {
    }
}
