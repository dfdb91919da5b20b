package com.zalnobex.hakomuna.activities.searchusers;

import javax.inject.Inject;

import app.ui.base.BasePresenter;
import app.messages.data.MessageRepository;

public class SearchUserPresenter extends BasePresenter<SearchUserView> implements SearchUserPresenterContract {

    @Inject
    public SearchUserPresenter(SearchUserView view, MessageRepository dataRepository) {
        super(view);
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void submitQuery(String query) {
        onQueryTextChange(query);
    }

    // Query listener callback: runs the search with the given text
    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryTextChange(query);
        return true;
    }

    // Query listener callback: searches once at least two characters are given
    @Override
    public boolean onQueryTextChange(String query) {
        if (query.length() < 2) {
            return true;
        }
        view.onQueryChanged(query.trim());
        return true;
    }
}
