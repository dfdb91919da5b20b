/*
 * Registers each core activity's AndroidInjector factory in Dagger's multibound map, keyed by the
 * activity class. It also lists the four subcomponents, so Dagger generates them as children of
 * the component that installs this module. When an activity asks dagger.android to inject it, the
 * lookup by its class picks the matching subcomponent factory. That factory builds the activity's
 * subcomponent with its screen module.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.editProfile.EditProfileActivity;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.activities.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the core screens to their subcomponents.
 */
@Module(subcomponents = {
        EditProfileSubcomponent.class,
        ProfilePicSubcomponent.class,
        WebSubcomponent.class,
        LandingSubcomponent.class
})
public abstract class CoreModule {

    @Binds
    @IntoMap
    @ClassKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindEditProfileActivity(EditProfileSubcomponent.EditProfileSubcomponentFactory factory);

    @Binds
    @IntoMap
    @ClassKey(ProfilePicActivity.class)
    abstract AndroidInjector.Factory<?> bindProfilePicActivity(ProfilePicSubcomponent.ProfilePicSubcomponentFactory factory);

    @Binds
    @IntoMap
    @ClassKey(WebActivity.class)
    abstract AndroidInjector.Factory<?> bindWebActivity(WebSubcomponent.WebSubcomponentFactory factory);

    @Binds
    @IntoMap
    @ClassKey(LandingActivity.class)
    abstract AndroidInjector.Factory<?> bindLandingActivity(LandingSubcomponent.LandingSubcomponentFactory factory);
}
