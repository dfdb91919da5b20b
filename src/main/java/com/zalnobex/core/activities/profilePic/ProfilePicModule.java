/*
 * Dagger bindings for the profile picture screen: ProfilePicPresenter resolves to
 * ProfilePicPresenterImpl, and ProfilePicView resolves to the injected ProfilePicActivity.
 */
package com.zalnobex.core.activities.profilePic;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfilePicModule {

    @Binds
    abstract ProfilePicPresenter bindPresenter(ProfilePicPresenterImpl presenter);

    @Binds
    abstract ProfilePicView bindView(ProfilePicActivity view);

}
