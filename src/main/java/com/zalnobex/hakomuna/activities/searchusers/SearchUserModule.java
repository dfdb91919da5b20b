package com.zalnobex.hakomuna.activities.searchusers;

import android.content.Context;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchUserModule {

    @Binds
    abstract Context bindContext(SearchUserActivity activity);

    @Binds
    abstract SearchUserView bindView(SearchUserActivity activity);

    @Binds
    abstract SearchUserPresenterContract bindPresenter(SearchUserPresenter presenter);

    @Binds
    abstract SearchView.m bindQueryListener(SearchUserPresenter presenter);

    @Provides
    static LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }
}
