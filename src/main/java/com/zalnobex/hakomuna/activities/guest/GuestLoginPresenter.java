/*
 * Drives guest sign-in. On resume it asks profileRepository whether an account exists, then
 * validates that username against a hash of guestUid. If the lookup fails with a WishfieError of
 * status -1, it registers a new guest with generated names and validates the same way. Success
 * marks the session as guest and moves to landing after one second. Any failure clears the session
 * and also moves to landing. Every subscription is added to compositeDisposable.
 */
package com.zalnobex.hakomuna.activities.guest;

import android.os.Handler;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import app.messages.data.MessageRepository;
import app.ui.mvp.ProfilePresenter;

import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.utility.AnalyticsTracker;
import com.zalnobex.core.utility.Utilities;

import java.text.MessageFormat;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class GuestLoginPresenter extends ProfilePresenter<GuestLoginView> implements GuestPresenter {

    /**
     * Sent as the UID at registration, and in hashed form both as the access token and as the
     * secret checked by validateCredentials.
     */
    private final String guestUid;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    public GuestLoginPresenter(GuestLoginView view,
                               UserRepositoryImpl profileRepository,
                               AppPreferences session,
                               String guestUid,
                               MessageRepository messageStore) {
        super(view, session, profileRepository, messageStore);
        this.guestUid = guestUid;
    }

    private void registerGuest() {
        view.showStatus(view.getString(R.string.creating_guest_access));

        // Both names come from the clock in whole seconds, so 1700000000000 ms gives g1700000000
        // and G1700000000. String.valueOf stops MessageFormat from grouping the digits as a
        // number.
        session.setUsername(MessageFormat.format("g{0}", String.valueOf(System.currentTimeMillis() / 1000)));
        session.setUserName(MessageFormat.format("G{0}", String.valueOf(System.currentTimeMillis() / 1000)));

        final RegisterUserRequest request = new RegisterUserRequest();
        request.setAccessToken(Utilities.hashUid(guestUid));
        request.setUID(guestUid);
        request.setName(session.getUserName());
        request.setGender(-1);
        request.setUsername(session.getUsername());
        request.setRegistrar("guest");

        // On success onUserRegistered validates the new account, and any error ends in showError.
        compositeDisposable.add(profileRepository.registerUser(request).subscribe(this::onUserRegistered,
                e -> {
                    showError(e.getMessage());
                }));
    }

    private void onGuestSignedIn() {
        analyticsTracker.logGuestLoginSuccess();

        view.showProgress(false);
        view.showStatus(view.getString(R.string.welcome_guest, session.getUsername()));

        session.setGuest(true);
        // The no-arg Handler posts to the current thread's Looper. The one-second delay keeps the
        // welcome text on screen before leaving.
        new Handler().postDelayed(() -> view.goToLanding(), 1000L);
    }

    @Override
    public void resume() {
        super.resume();

        analyticsTracker.logGuestLoginAttempt();
        // A found account leads to loginExistingUser, and any failure, including "no account",
        // goes to handleError.
        compositeDisposable.add(profileRepository.getUserExistency().subscribe(
                this::loginExistingUser,
                this::handleError));
    }

    @Override
    public void pause() {
        super.pause();
    }

    private void handleError(Throwable throwable) {
        // A status of -1 means no account exists yet, so a new guest is registered
        if (throwable instanceof WishfieError) {
            if (((WishfieError) throwable).getStatus() == -1) {
                // Progress is hidden before registering, so during registration only the status
                // text changes.
                view.showProgress(false);
                registerGuest();
            } else {
                showError(throwable.getLocalizedMessage());
            }
        } else {
            showError(throwable.getLocalizedMessage());
        }
    }

    private void loginExistingUser(UserExistencyResponse userExistency) {
        // The returned username is stored first, so the welcome text in onGuestSignedIn shows it.
        session.setUsername(userExistency.getUsername());

        compositeDisposable.add(profileRepository.validateCredentials(userExistency.getUsername(),
                Utilities.hashUid(guestUid))
                .subscribe(success -> {
                    if (success) {
                        onGuestSignedIn();
                    } else {
                        showError("944: We made a boo boo!");
                    }
                }, throwable -> {
                    showError(throwable.getMessage());
                }));
    }

    /**
     * Every failure path ends here: the session is wiped and the user is still sent to landing,
     * whose loggedIn extra then reflects the cleared session.
     */
    private void showError(String errorMessage) {
        session.clearAll();

        view.showProgress(false);
        view.goToLanding();

        analyticsTracker.logGuestLoginFailure();
    }

    private void onUserRegistered(RegisterUserResponse registerUserResponse) {
        // Validates with the username set in registerGuest and the same hashed guestUid, following
        // the same success and failure handling as loginExistingUser.
        compositeDisposable.add(profileRepository.validateCredentials(session.getUsername(),
                Utilities.hashUid(guestUid))
                .subscribe(success -> {
                    if (success) {
                        onGuestSignedIn();
                    } else {
                        showError("944: We made a boo boo!");
                    }
                }, throwable -> {
                    showError(throwable.getMessage());
                }));
    }
}
