package app.social.ui;

import app.base.mvp.MvpView;

/**
 * Presenter contract for the social apps screen; adds nothing to MvpView.
 */
public interface SocialPresenter extends MvpView {
}
