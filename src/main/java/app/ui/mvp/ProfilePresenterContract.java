/*
 * Presenter contract whose single action asks for the profile to load.
 */
package app.ui.mvp;

import app.ui.base.Presenter;

public interface ProfilePresenterContract extends Presenter {

    void loadProfile();

}
