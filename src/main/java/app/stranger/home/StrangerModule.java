/*
 * Dagger bindings: StrangerPresenterImpl serves as StrangerPresenter, and StrangerFragment serves
 * as StrangerView.
 */
package app.stranger.home;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StrangerModule {

    @Binds
    abstract StrangerPresenter bindPresenter(StrangerPresenterImpl presenter);

    @Binds
    abstract StrangerView bindView(StrangerFragment view);

}
