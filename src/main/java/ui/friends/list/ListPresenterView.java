/*
 * List presenter contract that also takes the user whose friends load.
 */
package ui.friends.list;

import app.list.base.ListPresenter;

public interface ListPresenterView extends ListPresenter {
    void setUserName(String userName);
}
