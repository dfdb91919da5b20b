/*
 * Binds UserSearchFragment as the view and UserSearchPresenter as the presenter contract.
 */
package app.search.users;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserSearchModule {

    @Binds
    public abstract UserSearchView bindView(UserSearchFragment view);

    @Binds
    public abstract UserSearchPresenterContract bindPresenter(UserSearchPresenter presenter);

}
