/*
 * Login view contract that adds nothing to BaseView.
 */
package ui.login;

import app.mvp.base.BaseView;

public interface LoginScreen extends BaseView {
}
