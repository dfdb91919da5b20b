/*
 * Dagger bindings: SocialView resolves to SocialAppsFragment, and SocialPresenter resolves to
 * SocialPresenterImpl.
 */
package app.social.ui;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SocialModule {
    @Binds
    public abstract SocialView bindView(SocialAppsFragment view);

    @Binds
    public abstract SocialPresenter bindPresenter(SocialPresenterImpl presenter);
}
