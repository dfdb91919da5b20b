/*
 * Dagger bindings for the search screen: the activity serves as the view, and one presenter type
 * serves as both the presenter contract and the SearchView query listener.
 */
package com.zalnobex.hakomuna.activities.searchusers;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchUserModule {

    @Binds
    abstract SearchUserView bindView(SearchUserActivity activity);

    @Binds
    abstract SearchUserPresenterContract bindPresenter(SearchUserPresenter presenter);

    @Binds
    abstract SearchView.OnQueryTextListener bindQueryListener(SearchUserPresenter presenter);

    @Provides
    static LinearLayoutManager provideLayoutManager(SearchUserActivity activity) {
        // Vertical and not reversed, so the first item sits at the top.
        return new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }
}
