/*
 * Operations the profile screen calls on its presenter: reading the loaded profile and username,
 * refreshing, and the friendship actions behind the view's buttons.
 */
package app.profile;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import app.base.mvp.MvpPresenter;

public interface ProfilePresenter extends MvpPresenter {
    void unfriend();

    String getUserId();

    String getUsername();

    void sendFriendRequest();

    void acceptFriendRequest();

    void refresh();

    /**
     * Returns null while a fetch runs.
     */
    ProfileResponse getProfile();

    void cancelFriendRequest();

    void declineFriendRequest();

    void setUsername(String username);
}
