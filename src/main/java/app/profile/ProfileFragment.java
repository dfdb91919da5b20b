/*
 * Shows one user's profile screen and passes its buttons on to the presenter. newInstance stores
 * the username in the arguments, onCreate hands it to the presenter, and onViewCreated binds the
 * views that the presenter later fills. Each friendship show method swaps the single layout inside
 * friendshipContainer. It then wires that layout's buttons to presenter actions or to other
 * screens opened with showFragment. Pull-to-refresh and a change of the stored username both go
 * through onRefresh to presenter.refresh. When loading ends, showProgress stops both loading
 * indicators.
 */
package app.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnobex.core.activities.editProfile.EditProfileActivity;
import com.zalnobex.core.utility.Utilities;
import com.github.ybq.android.spinkit.style.DoubleBounce;

import app.base.mvp.BaseFragment;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import ui.friends.list.ListFragment;
import app.wings.ui.received.ReceivedWingsFragment;
import app.wings.ui.sent.SentWingsFragment;
import ui.friends.requests.RequestFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class ProfileFragment extends BaseFragment<ProfilePresenter>
        implements ProfileView , SwipeRefreshLayout.OnRefreshListener {

    TextView nameView, usernameView;
    ImageView profileImage;
    SwipeRefreshLayout swipeRefresh;
    FrameLayout friendshipContainer;
    private ProgressBar progressBar;
    private View rootView, editButton;

    public ProfileFragment() {
    }

    /**
     * The username is stored under the "user" key, the same key onCreate checks. Without that key
     * the presenter's username stays empty, and it fetches nothing.
     */
    public static ProfileFragment newInstance(String username) {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        args.putString("user", username);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showRequestSent() {
        // Clearing first leaves exactly one friendship layout in the container. Repeated calls,
        // such as an early switch and then a restore after an error, don't stack layouts, and the
        // id lookups below find the current layout's buttons.
        friendshipContainer.removeAllViews();
        friendshipContainer.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.layout_profile_request_sent,
                null));

        // The lookup goes through rootView, which reaches the newly added layout because
        // friendshipContainer sits inside it; both come from the view returned by onCreateView.
        setClickListener(rootView, R.id.cancel_request, v -> presenter.cancelFriendRequest());
    }

    @Override
    public void showMyAccount() {
        friendshipContainer.removeAllViews();
        friendshipContainer.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.layout_profile_my_account, null));

        ((TextView) rootView.findViewById(R.id.friends_list_count)).setText(
                getString(R.string.friends_count, presenter.getProfile().getFriendsCount()));

        // The friend count above reads presenter.getProfile(), so this state needs a loaded
        // profile. Only this method makes the edit button and both wing headings visible, and none
        // of the other show methods changes their visibility.
        editButton.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.sent_wings_heading).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.received_wings_heading).setVisibility(View.VISIBLE);
        setClickListener(rootView, R.id.sent_wings_heading, v -> showFragment(new SentWingsFragment(), "SentWings"));
        setClickListener(rootView, R.id.received_wings_heading, v -> showFragment(new ReceivedWingsFragment(), "ReceivedWings"));

        // Both the friends list and the request list open for presenter.getUsername(). After a
        // load, that holds the username as the server returned it.
        setClickListener(rootView, R.id.friends_list, v -> {
            onMessage("Open Friends");
            showFragment(ListFragment.newInstance(presenter.getUsername()
            ), "FriendList");
        });
        setClickListener(rootView, R.id.friends_request_list, v -> {
            onMessage("Open Friend requests");
            showFragment(RequestFragment
                    .newInstance(presenter.getUsername()), "FriendRequest");
        });
    }

    @Override
    public void showFriendAccount() {
        friendshipContainer.removeAllViews();
        friendshipContainer.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.layout_profile_friend_account,
                null));

        ((TextView) rootView.findViewById(R.id.friends_count)).setText(
                getString(R.string.friends_count, presenter.getProfile().getFriendsCount()));

        // The chat is opened by profile id rather than by username, so it needs a loaded profile.
        setClickListener(rootView, R.id.message, v ->
                startActivity(NavigationIntents.chatIntent(context,
                        presenter.getUserId()))
        );
        // This reuses ListFragment with the viewed profile's username, so it lists that friend's
        // friends.
        setClickListener(rootView, R.id.friends_of_friends, v -> {
            onMessage("Open Friends of Friend");
            showFragment(ListFragment.newInstance(presenter.getUsername()
            ), "FriendList");
        });
        // The presenter switches to the not-friend layout before the server answers.
        setClickListener(rootView, R.id.unfriend, v -> presenter.unfriend());
    }

    @Override
    public void showAvatar(String avatarUrl) {
        Utilities.loadImage(avatarUrl, profileImage,
                true);
    }

    @Override
    public void showNotFriend() {
        friendshipContainer.removeAllViews();
        friendshipContainer.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.layout_profile_not_friend, null));
        // sendFriendRequest switches to the request-sent layout at once, then calls the server.
        setClickListener(rootView, R.id.add_friend, (v) ->
                presenter.sendFriendRequest());
    }

    @Override
    public void showRequestReceived() {
        friendshipContainer.removeAllViews();
        friendshipContainer.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.layout_profile_request_received, null));
        // Accept moves to the friend layout and decline to the not-friend layout, each before the
        // server answers.
        setClickListener(rootView, R.id.accept_request,
                v -> presenter.acceptFriendRequest());
        setClickListener(rootView, R.id.decline_request,
                v -> presenter.declineFriendRequest());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing when the fragment is built with the plain constructor, and then
        // the presenter keeps its current username.
        if (this.getArguments() != null && this.getArguments().containsKey("user")) {
            presenter.setUsername(getArguments().getString("user"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself. rootView is
        // kept for the id lookups in the show methods.
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        return rootView;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to "username_of_user" reloads the profile; other keys are ignored.
        // A clear() is reported with a null key from Android 11 (target 30) on.
        if (key == null) return;
        switch (key) {
            case "username_of_user": {
                // The own profile (friendship 0) reloads under its new username.
                if (presenter.getProfile() != null && presenter.getProfile().getFriendShip() == 0)
                    presenter.setUsername(appPreferences.getUsername());
                // This refresh also runs when a friend's profile is shown, and then it refetches
                // under that friend's unchanged username.
                onRefresh();
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The show methods and showProgress all use these fields. The presenter must not call the
        // view before this method has run.
        profileImage = view.findViewById(R.id.profile_iv);
        usernameView = view.findViewById(R.id.username);
        nameView = view.findViewById(R.id.name);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        editButton = view.findViewById(R.id.edit);
        progressBar = view.findViewById(R.id.progress);
        // DoubleBounce replaces the bar's default indeterminate drawable with the SpinKit
        // animation.
        DoubleBounce loadingDrawable = new DoubleBounce();
        progressBar.setIndeterminateDrawable(loadingDrawable);

        friendshipContainer = view.findViewById(R.id.friendship_container_view);

        // The listener is set for every profile, but only showMyAccount makes the button visible.
        setClickListener(rootView, R.id.edit, (v) -> {
            startActivity(new Intent(getBaseActivity(),
                    EditProfileActivity.class));
        });

        swipeRefresh.setOnRefreshListener(this);
        setClickListener(rootView, R.id.back, v -> {
            popFragment();
        });
    }

    @Override
    public void showBasicInfo(String name, String uname, String location) {
        nameView.setText(name);
        usernameView.setText(uname);
        if (!Utilities.isBlankOrNull(location)) {
            if (location.equalsIgnoreCase("Unknown")) {
            } else {
            }
        }
    }

    @Override
    public void setLastSeen(long lastSeen) {
    }

    @Override
    public void showAbout(String about) {
    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and onSharedPreferenceChanged end here. presenter.refresh checks
        // the username again and then refetches.
        presenter.refresh();
    }


    @Override
    public void showProgress(boolean flag) {
        // The swipe spinner is only switched off here, because the pull gesture starts it itself.
        // Example: pull down → onRefresh → refresh → showProgress(true) shows the bar. When the
        // profile arrives, showProgress(false) hides the bar and stops the swipe spinner.
        if (!flag)
            swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

}
