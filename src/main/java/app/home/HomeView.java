/*
 * Calls the home presenter makes on the fragment: opening screens, dialogs and links, handling
 * feed clicks, and scrolling the list, on top of fragment navigation.
 */
package app.home;

import app.base.mvp.FragmentNavigator;

public interface HomeView extends FragmentNavigator {
    void openFacebookPost(Object position);

    void onExploreItemClick(Object item);

    void openUsageProfile();

    void openNews();

    void onNewsClick(Object item);

    void showGenderDialog();

    void showRateUs();

    void openSettings();

    void onBannerClick(Object banner);// click on app banners

    void onSignIn();

    void scrollToSection(Object payload);

    void openSocialMedia(String payload);
}
