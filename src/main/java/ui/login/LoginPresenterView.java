/*
 * Login presenter contract that adds nothing to the base Presenter.
 */
package ui.login;

import app.mvp.base.Presenter;

public interface LoginPresenterView extends Presenter {
}
