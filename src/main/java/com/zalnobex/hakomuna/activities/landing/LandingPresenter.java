/*
 * Drives the landing screen. It signs in a guest when the session profile is incomplete, keeps the
 * push token and advertising id in step with the server, checks for Play updates, turns deep links
 * into events or profile views, and clears local data after a sign-in. create starts the guest
 * sign-in and uploads device details, resume registers on the EventBus and refreshes the device
 * token, and pause unregisters, so daily-bonus events reach it only while the screen is in front.
 * A guest sign-in calls getUserExistency and then validateCredentials; on a status -1 error it
 * calls registerUser and then validateCredentials instead. Either way it ends in onLoginSuccess or
 * onGuestLoginFailed.
 */
package com.zalnobex.hakomuna.activities.landing;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import app.common.utils.ApplicationContextHolder;
import app.device.DeviceDetailsCollector;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.ui.mvp.ProfilePresenter;
import app.user.UserRepositoryImpl;

import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.utility.AnalyticsTracker;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.DailyBonus;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.text.MessageFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import smartmessenger.messenger.lite.social.messenger.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class LandingPresenter extends ProfilePresenter<LandingView> implements LandingActions {
    private final LocalDataStore localDataStore;
    private final AnalyticsTracker analyticsTracker;
    /**
     * The device uid behind the guest credentials: it is sent as is as the UID and, hashed by
     * Utilities.hashUid, as both the access token and the second argument to validateCredentials.
     */
    private final String uid;

    @Inject
    public LandingPresenter(LandingView view,
                            AppPreferences session,
                            UserRepositoryImpl repository,
                            MessageRepository messageRepository,
                            LocalDataStore localDataStore,
                            AnalyticsTracker analyticsTracker,
                            String uid) {
        super(view, session, repository, messageRepository);
        this.localDataStore = localDataStore;
        this.analyticsTracker = analyticsTracker;
        this.uid = uid;
    }

    /**
     * A complete profile means someone is already signed in, so nothing is started.
     */
    private void startGuestLogin() {
        if (session.isProfileComplete())
            return;

        analyticsTracker.logGuestLoginAttempt();
        // An existing account for this device leads to onUserExistencyChecked; any error goes to
        // onError, which may register a new guest instead.
        compositeDisposable.add(profileRepository.getUserExistency()
                .subscribe(this::onUserExistencyChecked, this::onError));
    }

    /**
     * Reached when validateCredentials succeeds, whether for an existing account or a fresh
     * registration. It flags the session as a guest one and hands over to the activity's
     * onLoginCompleted.
     */
    private void onLoginSuccess() {
        analyticsTracker.logGuestLoginSuccess();
        view.showSnackbar(view.getString(R.string.welcome_guest, session.getUsername()));
        session.setGuest(true);
        loadProfile();
        view.onLoginCompleted();
    }

    private void registerGuestUser() {
        view.showSnackbar(view.getString(R.string.creating_guest_access));
        // Both names come from the clock in whole seconds: at 1234567890 ms the username is
        // "g1234567" and the display name "G1234567". The value is passed as a String, so
        // MessageFormat adds no digit grouping.
        session.setUsername(MessageFormat.format("g{0}", String.valueOf(System.currentTimeMillis() / 1000L)));
        session.setUserName(MessageFormat.format("G{0}", String.valueOf(System.currentTimeMillis() / 1000L)));
        RegisterUserRequest request = new RegisterUserRequest();
        request.setAccessToken(Utilities.hashUid(uid));
        request.setUID(uid);
        request.setName(session.getUserName());
        request.setGender(-1);
        request.setUsername(session.getUsername());
        request.setRegistrar("guest");
        // Success signs in with the new username; an error goes straight to onGuestLoginFailed,
        // which clears the session.
        compositeDisposable.add(profileRepository.registerUser(request)
                .subscribe(this::onUserRegistered,
                        error -> onGuestLoginFailed(error.getMessage())));
    }

    @Override
    public void resume() {
        super.resume();
        // Resume can run many times, and EventBus rejects a subscriber that registers twice, so
        // the check prevents a second register.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Runs on every resume, so a changed token is picked up whenever the screen comes back to
        // the front.
        registerDeviceToken();
    }

    @Override
    public void create() {
        super.create();
        startGuestLogin();
        DeviceDetailsCollector.create()
                .uploadDeviceDetails(view.getContext(),
                        session,
                        profileRepository,
                        compositeDisposable);
    }

    @Override
    public void pause() {
        // Pairs with the register in resume.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.pause();
    }

    @Override
    public void stopSearch() {
        // The repository call is subscribed from a background thread; its result is ignored, and
        // the disposable joins the shared composite.
        AsyncTask.execute(() -> {
            compositeDisposable.add(messageRepository.stopSearch().subscribe());
        });
    }

    @Override
    public void checkForUpdate() {
        // Nothing is checked once the view has no context.
        if (view.getContext() == null) return;

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(view.getContext());
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // Check if Immediate update is required
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        view.startUpdateFlow(appUpdateManager, appUpdateInfo);
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        view.startUpdateFlow(appUpdateManager, appUpdateInfo);
                    }
                });
    }

    @Override
    public void clearSession() {
        // Called on the activity's "loggedIn" intent path before loadProfile, so the previous
        // user's messages, contacts and users are gone first.
        localDataStore.deleteAllMessages();
        localDataStore.clearContacts();
        localDataStore.deleteAllUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyBonus(DailyBonus dailyBonus){
        // Delivered on the main thread, and only while the presenter is registered between resume
        // and pause; the profile is reloaded after the dialog is shown.
        view.showDailyBonus(dailyBonus);
        loadProfile();
    }

    public void registerDeviceToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    // When no token is stored, or the stored one differs from the new one ignoring
                    // case, the new token replaces it and the server is marked as not yet told.
                    if (session.getGcmId() == null
                            ||
                            !session.getGcmId().equalsIgnoreCase(instanceIdResult.getToken())) {
                        session.setGcmId(instanceIdResult.getToken());
                        session.setServerInformedGcm(false);
                    }
                    // The advertising-id lookup blocks, so this part runs on a background thread.
                    AsyncTask.execute(()->{
                        // Only a complete profile can be updated, and nothing is sent once the
                        // server has acknowledged the current token.
                        if (!session.isServerInformedGcm() && session.isProfileComplete()) {
                            String adId = null;
                            try {
                                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(view.getContext());
                                adId = adInfo != null ? adInfo.getId() : null;
                                session.setString("AD_ID", adId);
                                ApplicationContextHolder.getInstance().logMessage(adId);
                            } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                                // the advertising id stays null
                            }
                            ProfileUpdateRequest updateRequest = new ProfileUpdateRequest();
                            updateRequest.setFcm(session.getGcmId());
                            updateRequest.setAdvertiserId(adId);
                            // The flag is set only when the response says the token changed;
                            // otherwise the next resume tries again.
                            compositeDisposable.add(profileRepository.updateProfile(updateRequest).subscribe(response -> {
                                if (response != null && response.isFcmChanged()) {
                                    session.setServerInformedGcm(response.isFcmChanged());
                                }
                            }, Throwable::printStackTrace));
                        }

                    });
                });
    }

    /**
     * A WishfieError with status -1 is the only case that registers a new guest; every other
     * error, typed or not, ends the attempt.
     */
    private void onError(Throwable error) {
        if (error instanceof WishfieError) {
            if (((WishfieError) error).getStatus() == -1) {
                registerGuestUser();
            } else {
                onGuestLoginFailed(error.getLocalizedMessage());
            }
        } else {
            onGuestLoginFailed(error.getLocalizedMessage());
        }
    }

    private void onGuestLoginFailed(String message) {
        // The whole session is cleared, so the next create starts the guest sign-in from scratch.
        session.clearAll();
        view.showSnackbar(view.getString(R.string.guest_login_failed));
        analyticsTracker.logGuestLoginFailure();
    }

    @Override
    public void handleDeepLink(Uri incoming) {
        // Handles two kinds of link: one with a non-blank "action" query parameter becomes an
        // ActionEvent, and any other becomes a profile view built from the host name.
        String action = incoming.getQueryParameter("action");
        String param = incoming.getQueryParameter("param");
        if (!Utilities.isBlankOrNull(action)) {
            // Posted 800 ms later and dropped if nothing subscribes to ActionEvent by then; a
            // blank param gives the one-argument event.
            new Handler().postDelayed(() -> {
                if (!EventBus.getDefault().hasSubscriberForEvent(ActionEvent.class))
                    return;
                if (Utilities.isBlankOrNull(param)) {
                    EventBus.getDefault().post(new ActionEvent(action));
                } else {
                    EventBus.getDefault().post(new ActionEvent(action, param));
                }
            }, 800);
            return;
        }
        if (incoming.getHost() == null)
            return;
        // The host minus ".messenger.example" becomes the username, so "someone.messenger.example"
        // gives "someone"; a host without that suffix is used whole.
        String username = incoming.getHost().replace(".messenger.example", "");
        // Besides the fixed user id, the entity carries only the username, repeated as the name,
        // which is what the activity's openProfile reads.
        UserEntity user = new UserEntity();
        user.setUsername(username);
        user.setName(username);
        user.setUserId("-1");
        view.openProfile(user);
    }

    private void onUserExistencyChecked(UserExistencyResponse response) {
        // The username is stored before validation, so the success path and the welcome snackbar
        // in onLoginSuccess can use it.
        session.setUsername(response.getUsername());
        compositeDisposable.add(profileRepository
                .validateCredentials(response.getUsername(),
                        Utilities.hashUid(uid))
                .subscribe(success -> {
                    if (success) {
                        // Success waits 1000 ms before onLoginSuccess; a false result or an error
                        // ends the attempt through onGuestLoginFailed.
                        new Handler().postDelayed(() -> LandingPresenter.this.onLoginSuccess(), 1000);
                    } else {
                        onGuestLoginFailed("944: We made a boo boo!");
                    }
                }, error -> onGuestLoginFailed(error.getMessage())));
    }

    /**
     * Unlike the existing-account path, success calls onLoginSuccess at once; the response itself
     * is not read.
     */
    private void onUserRegistered(RegisterUserResponse response) {
        //registration successful, now log in
        compositeDisposable
                .add(profileRepository.validateCredentials(session.getUsername(), Utilities.hashUid(uid))
                        .subscribe(success -> {
                            if (success) {
                                onLoginSuccess();
                            } else {
                                onGuestLoginFailed("944: We made a boo boo!");
                            }
                        }, error -> onGuestLoginFailed(error.getMessage())));
    }
}
