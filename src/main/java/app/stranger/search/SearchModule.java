/*
 * Dagger bindings: SearchPresenterImpl serves as SearchPresenter, and SearchFragment serves as
 * SearchView2.
 */
package app.stranger.search;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchPresenter bindPresenter(SearchPresenterImpl presenter);

    @Binds
    abstract SearchView2 bindView(SearchFragment view);

}
