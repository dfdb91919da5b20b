/*
 * Binds ProfileFragment as the ProfileView and ProfilePresenterImpl as the ProfilePresenter for
 * injection.
 */
package app.profile;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileModule {

    @Binds
    abstract ProfileView bindView(ProfileFragment fragment);

    @Binds
    abstract ProfilePresenter bindPresenter(ProfilePresenterImpl presenter);
}
