/*
 * Presenter contract for the stranger home screen; adds nothing to MvpPresenter.
 */
package app.stranger.home;

import app.base.mvp.MvpPresenter;

public interface StrangerPresenter extends MvpPresenter {
}
