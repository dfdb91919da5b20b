/*
 * Dagger subcomponent that injects ProfilePicActivity using ProfilePicModule's bindings. Its
 * factory takes the activity instance, which lets ProfilePicModule bind it as ProfilePicView.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.activities.profilePic.ProfilePicModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        ProfilePicModule.class
})
public interface ProfilePicSubcomponent extends AndroidInjector<ProfilePicActivity> {

    @Subcomponent.Factory
    interface ProfilePicSubcomponentFactory extends AndroidInjector.Factory<ProfilePicActivity> {}
}
