package app.ui.mvp;

import app.ui.base.MvpView;

/**
 * View callbacks that a ProfilePresenter drives. FragmentHostActivity implements this.
 */
public interface ContentView extends MvpView {
    void reconnectSocket();

    void onProfileLoaded();
}
