/*
 * Home-screen view contract: navigation plus the preference dialog and banner-click handler.
 */
package app.stranger.home;

import app.base.mvp.FragmentNavigator;

public interface StrangerView extends FragmentNavigator {

    void showGenderDialog();

    void onBannerClick(Object data);

}
