/*
 * Adds a free-text user search to the shared list presenter methods.
 */
package app.search.users;

import app.list.base.ListPresenter;

public interface UserSearchPresenterContract extends ListPresenter {

    void searchUsers(String term);
}
