/*
 * Loads one user's profile through the repository and drives the profile view from it.
 * fetchProfile clears the cached profile and subscribes onProfileLoaded, which stores the result
 * and saves other users' profiles locally. When the view is resumed, it also draws the profile
 * through showProfile. Each friendship action switches the view's layout before calling the
 * repository. On success it writes a conversation notification record and the new friendship to
 * the local store; on failure handleError refetches or redraws the unchanged profile. onResume
 * registers for EventBus friendship events and redraws or fetches, onPause unregisters, and every
 * subscription goes into disposables.
 */
package app.profile;

import app.common.utils.Utils;

import com.zalnobex.core.pojo.FriendshipType;
import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.Utils.AppUtils;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import app.base.mvp.BasePresenter;
import app.messages.data.LocalDataStore;
import app.model.NamedCount;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import smartmessenger.messenger.lite.social.messenger.R;

public class ProfilePresenterImpl extends BasePresenter<ProfileView>
        implements ProfilePresenter {

    private final UserRepositoryImpl friendsApi;
    /**
     * Null until the first load finishes, and null again while a fetch runs. The friendship
     * actions never change it, which lets handleError redraw the state from before the action.
     */
    private ProfileResponse profile;
    private LocalDataStore localStore;

    /**
     * Empty until setUsername accepts a non-blank value. While it is empty, fetchProfile does
     * nothing.
     */
    private String username = "";

    @Inject
    public ProfilePresenterImpl(ProfileView view,
                                UserRepositoryImpl api,
                                AppPreferences preferences, LocalDataStore localStore
    ) {
        super(view, preferences);
        friendsApi = api;
        this.localStore = localStore;
    }

    private void handleError(Throwable throwable) {
        // A WishfieError with status -472 causes a reload; any other failure shows the error and
        // puts back the friendship the profile had before the action.
        if (throwable instanceof WishfieError && ((WishfieError) throwable).getStatus() == -472) {
            refresh();
        } else {
            view.showError(throwable.getMessage());
            showProfile();
        }
    }

    private void fetchProfile() {
        if (Utilities.isBlankOrNull(username)) {
            return;
        }
        view.showProgress(true);
        // Clearing first makes getProfile return null during the load, and onNewFriendshipEvent
        // drops events until the new profile arrives.
        profile = null;

        disposables.add(friendsApi.getProfile(username)
                .subscribe(this::onProfileLoaded, this::onProfileError));
    }

    /**
     * Needs a non-null profile. A friendship value outside the five handled cases leaves the
     * friendship layout as it was.
     */
    private void showProfile() {
        view.showBasicInfo(profile.getName(),
                profile.getUsername(),
                profile.getLocation());
        view.showAvatar(Utilities.profilePicUrl(profile.getId()));
        view.showAbout(profile.getAbout());
        view.setLastSeen(profile.getScore());
        switch (profile.getFriendShip()) {
            case FriendshipType.TYPE_FRIENDS: {
                view.showFriendAccount();
                break;
            }
            case FriendshipType.TYPE_NOT_FRIENDS: {
                view.showNotFriend();
                break;
            }
            case FriendshipType.TYPE_FRIEND_REQUEST_RECEIVED: {
                view.showRequestReceived();
                break;
            }
            case FriendshipType.TYPE_FRIEND_REQUEST_SENT: {
                view.showRequestSent();
                break;
            }
            case FriendshipType.TYPE_MY_ACCOUNT: {
                view.showMyAccount();
                break;
            }

        }
    }

    @Override
    public void onResume() {
        // Registration is paired with onPause. Passing the cached profile redraws it, and a null
        // profile (first resume, or a fetch still running) starts a fetch.
        EventBus.getDefault().register(this);
        onProfileLoaded(this.profile);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void unfriend() {
        // The view switches to not-friends before the request. On success the local status becomes
        // not-friends as well.
        view.showNotFriend();
        disposables.add(friendsApi.unfriend(profile.getUsername()).subscribe(response -> {
                    // Unfriend and cancel store this record with a null message, while send,
                    // accept and decline store a string resource.
                    localStore.saveConversationNotif(
                            new ConversationNotifRecord(
                                    profile.getId(),
                                    null,
                                    System.currentTimeMillis()));
                    localStore.updateFriendship(
                            profile.getUsername(),
                            FriendshipType.TYPE_NOT_FRIENDS);

                },
                this::handleError));
    }

    @Override
    public String getUserId() {
        // Requires a loaded profile, because profile is null during a fetch.
        return profile.getId();
    }

    @Override
    public String getUsername() {
        // This value is trimmed, and after a load it is replaced with the username the server
        // returned.
        return username;
    }


    @Override
    public void sendFriendRequest() {
        // As in unfriend, the layout switches first, and the request uses profile.getUsername(),
        // not the username field.
        view.showRequestSent();
        disposables.add(friendsApi.sendFriendRequest(profile.getUsername()).subscribe(response -> {
                    localStore.saveConversationNotif(
                            new ConversationNotifRecord(
                                    profile.getId(),
                                    Utils.getString(R.string.you_sent_request),
                                    System.currentTimeMillis()));
                    localStore.updateFriendship(
                            profile.getUsername(),
                            FriendshipType.TYPE_FRIEND_REQUEST_SENT);
                },
                this::handleError));
    }

    @Override
    public void acceptFriendRequest() {
        // The friend layout reads its count from getProfile(), which still holds the profile as it
        // was before the accept.
        view.showFriendAccount();
        disposables.add(friendsApi
                .acceptFriendRequest(profile.getUsername())
                .subscribe(s -> {

                    localStore.saveConversationNotif(
                            new ConversationNotifRecord(
                                    profile.getId(),
                                    Utils.getString(R.string.friend_request_accepted, profile.getName()),
                                    System.currentTimeMillis()));
                    localStore.updateFriendship(
                            profile.getUsername(),
                            FriendshipType.TYPE_FRIENDS);
                },
                        this::handleError));
    }

    /**
     * Refresh the profile
     */
    @Override
    public void refresh() {
        // Passing the current value through setUsername again shows an error when it is blank, and
        // fetchProfile then returns at its blank check. Example: opened without a "user" argument,
        // the username is "" → error, and no fetch.
        setUsername(username);
        fetchProfile();
    }

    @Override
    public ProfileResponse getProfile() {
        return profile;
    }


    @Override
    public void cancelFriendRequest() {
        view.showNotFriend();

        disposables.add(friendsApi
                .cancelFriendRequest(profile.getUsername())
                .subscribe(s -> {
                    localStore.saveConversationNotif(
                            new ConversationNotifRecord(
                                    profile.getId(),
                                    null,
                                    System.currentTimeMillis()));
                    localStore.updateFriendship(
                            profile.getUsername(),
                            FriendshipType.TYPE_NOT_FRIENDS);
                },
                        this::handleError));
    }

    @Override
    public void declineFriendRequest() {
        // Decline and cancel both end as not-friends locally, and only decline stores a message
        // text.
        view.showNotFriend();
        disposables.add(friendsApi
                .declineFriendRequest(profile.getUsername())
                .subscribe(s -> {
                    localStore.saveConversationNotif(
                            new ConversationNotifRecord(
                                    profile.getId(),
                                    Utils.getString(R.string.friend_request_declined),
                                    System.currentTimeMillis()));
                    localStore.updateFriendship(
                            profile.getUsername(),
                            FriendshipType.TYPE_NOT_FRIENDS);
                },
                        this::handleError));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendshipEvent(NamedCount namedCount) {
        // Events are matched to this profile by id, ignoring case. While profile is null, before
        // or during a load, every event is dropped.
        if (profile == null || !namedCount.getName().equalsIgnoreCase(profile.getId())) {
            return;
        }
        // event codes: 300 request received, 301 friend, 302-304 not friends
        switch (namedCount.getCount()) {
            // Only the layout changes: profile and the local store keep their values, so a later
            // showProfile draws the loaded friendship again. Any other count leaves the view
            // unchanged.
            case 301:
                view.showFriendAccount();
                break;
            case 302:
            case 303:
            case 304:
                view.showNotFriend();
                break;
            case 300:
                view.showRequestReceived();
                break;
        }
    }

    @Override
    public void setUsername(String username) {
        // Null or blank input is reported and ignored, and the previous username stays. Otherwise
        // surrounding spaces are removed, e.g. " bob " becomes "bob".
        if (username == null || username.trim().isEmpty()) {
            view.showError("Error - No Username passed or was null");
            return;
        }
        this.username = username.trim();
    }

    private void onProfileError(Throwable throwable) {
        // Profile stays null after a failure, so the next onResume tries the fetch again.
        throwable.printStackTrace();
        view.showProgress(false);
        view.showError(throwable.getMessage());
    }

    private void onProfileLoaded(ProfileResponse profile) {
        this.profile = profile;
        // A null profile, as passed by onResume before any load, starts a fetch instead of a
        // redraw.
        if (this.profile == null) {
            fetchProfile();
            return;
        }
        // The signed-in user's own profile, matched to the stored username ignoring case, is not
        // saved locally; other profiles are.
        if (!this.profile.getUsername().equalsIgnoreCase(preferences.getUsername())) {
            AppUtils.saveProfile(localStore, this.profile);
        }

        // When the view is not resumed, the profile is only cached and the next onResume draws it.
        // Taking the server's username keeps later refreshes and the friends lists on the exact
        // spelling it returned.
        if (isViewResumed()) {
            view.showProgress(false);
            if (this.profile != null) {
                this.username = this.profile.getUsername();
                showProfile();
            }
        }
    }
}
