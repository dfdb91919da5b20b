/*
 * Dagger bindings: presenter interface to EditProfilePresenterImpl, view interface to the activity
 * itself.
 */
package com.zalnobex.core.activities.editProfile;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditProfileModule {
    @Binds
    abstract EditProfilePresenter bindPresenter(EditProfilePresenterImpl presenter);

    @Binds
    abstract EditProfileView bindView(EditProfileActivity activity);
}
