/*
 * Dagger bindings: HomePresenter serves as HomeContract, and HomeFragment as HomeView.
 */
package app.home;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract bindPresenter(HomePresenter presenter);

    @Binds
    abstract HomeView bindView(HomeFragment fragment);
}
