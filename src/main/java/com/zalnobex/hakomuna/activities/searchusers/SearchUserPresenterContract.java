/*
 * One object serves as presenter and SearchView text listener, plus direct query submission.
 */
package com.zalnobex.hakomuna.activities.searchusers;

import androidx.appcompat.widget.SearchView;

import app.ui.base.Presenter;

public interface SearchUserPresenterContract extends Presenter, SearchView.OnQueryTextListener {
    void submitQuery(String text);

}
