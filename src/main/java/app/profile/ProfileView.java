/*
 * Callbacks the presenter uses to draw a profile: the basic text, the avatar, and one of five
 * friendship layouts.
 */
package app.profile;

import app.base.mvp.FragmentNavigator;

public interface ProfileView extends FragmentNavigator {

    void setLastSeen(long lastSeen);

    void showBasicInfo(String name, String uname, String location);

    void showRequestSent();

    void showAbout(String about);

    void showMyAccount();

    void showFriendAccount();

    void showAvatar(String avatarUrl);

    void showNotFriend();

    void showRequestReceived();
}
