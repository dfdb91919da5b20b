/*
 * Dagger subcomponent that injects EditProfileActivity using EditProfileModule's bindings. Its
 * factory takes the activity instance, and CoreModule registers that factory under
 * EditProfileActivity's class key.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.editProfile.EditProfileActivity;
import com.zalnobex.core.activities.editProfile.EditProfileModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        EditProfileModule.class
})
public interface EditProfileSubcomponent extends AndroidInjector<EditProfileActivity> {

    @Subcomponent.Factory
    interface EditProfileSubcomponentFactory extends AndroidInjector.Factory<EditProfileActivity> {}
}
