/*
 * Request-list presenter contract, adding a setter for the user name.
 */
package ui.friends.requests;

import app.list.base.ListPresenter;

public interface RequestPresenterView extends ListPresenter {
    void setUserName(String userName);
}
