package app.social.ui;

import app.base.mvp.MvpPresenter;

/**
 * Presenter contract for the social apps screen; adds nothing to MvpPresenter.
 */
public interface SocialPresenter extends MvpPresenter {
}
