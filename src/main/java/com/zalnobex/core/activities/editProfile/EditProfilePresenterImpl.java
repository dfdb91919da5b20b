/*
 * Validates the fields read from the view and sends only changed values to the repository.
 * saveProfile checks the username first: if it differs, ignoring case, from the stored one, it
 * asks the repository whether it exists, treating a success result as taken and an error with
 * status -1 as free, which leads on to submitUpdate. submitUpdate checks the email and the name,
 * turns each value equal to its stored one into null, and sends the request. Subscriptions go into
 * compositeDisposable from BasePresenter.
 */
package com.zalnobex.core.activities.editProfile;

import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.utility.Utilities;

import app.res.StringIds;
import app.user.UserRepositoryImpl;
import app.prefs.AppPreferences;
import app.ui.base.BasePresenter;

import javax.inject.Inject;

public class EditProfilePresenterImpl extends BasePresenter<EditProfileView> implements EditProfilePresenter {
    UserRepositoryImpl repository;
    AppPreferences userPrefs;

    @Inject
    public EditProfilePresenterImpl(EditProfileView view, UserRepositoryImpl repository, AppPreferences userPrefs) {
        super(view);
        this.repository = repository;
        this.userPrefs = userPrefs;
    }

    @Override
    public void resume() {
        super.resume();

    }

    @Override
    public void pause() {
        super.pause();

    }

    @Override
    public void saveProfile() {
        view.showProgress(true);
        if (Utilities.isBlankOrNull(view.getUsername())) {
            view.showSnackbar(view.getString(StringIds.enter_username));
            view.showProgress(false);
            return;
        } else if (!view.getUsername().equalsIgnoreCase(userPrefs.getUsername())) {
            // An error with status -1 means the username is free
            compositeDisposable.add(repository.checkUserExistency(view.getUsername()).subscribe((userExistencyResponse) -> {
                handleUsernameTaken(userExistencyResponse);
            }, ((throwable) -> {
                handleError(throwable);
            })));
            view.showProgress(false);
            return;
        } else {
            // An unchanged username skips the lookup and submits at once.
            submitUpdate();
        }
    }

    public void submitUpdate() {
        if (!Utilities.isValidEmail(view.getEmail())) {
            view.showSnackbar("Enter a valid email");
            view.showProgress(false);
            return;
        }
        String email = view.getEmail().equalsIgnoreCase(userPrefs.getUserEmail()) ? null : view.getEmail();
        // A blank about is sent as null, the same as an unchanged one.
        String about = Utilities.isBlankOrNull(view.getAbout()) || view.getAbout().equalsIgnoreCase(userPrefs.getAboutMe()) ? null : view.getAbout();

        // Names shorter than three characters are rejected, for example "Al".
        if (Utilities.isBlankOrNull(view.getName()) || view.getName().length() < 3) {
            view.showSnackbar(view.getString(StringIds.label__enter_a_valid_name));
            view.showProgress(false);
            return;
        }

        String name = view.getName().equalsIgnoreCase(userPrefs.getUserName()) ? null : view.getName();
        // Because the comparison ignores case, a username that differs only in case is sent as
        // null.
        String username = view.getUsername().equalsIgnoreCase(userPrefs.getUsername()) ? null : view.getUsername();
        view.showProgress(true);
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setName(name);
        request.setUsername(username);
        request.setEmail(email);
        request.setAbout(about);
        // On success the view writes the changed values to preferences; on failure the error
        // message is shown.
        compositeDisposable.add(repository.updateProfile(request).subscribe(response -> view.onProfileUpdated(response), throwable -> {
            throwable.printStackTrace();
            view.showProgress(false);
            view.showSnackbar(throwable.getLocalizedMessage());
        }));
    }

    private void handleUsernameTaken(UserExistencyResponse existencyResponse) {

        // The response is not inspected; reaching this handler at all means the username counts as
        // taken.
        view.showProgress(false);
        view.showSnackbar("Username already exists");

    }

    private void handleError(Throwable throwable) {
        if (throwable instanceof WishfieError) {
            // Status -1 is the lookup's not-found result, so the update goes ahead.
            if (((WishfieError) throwable).getStatus() == -1) {
                view.showProgress(false);
                submitUpdate();
            } else {
                view.showProgress(false);
                view.showSnackbar(throwable.getLocalizedMessage());
            }
        } else {
            view.showProgress(false);
            view.showSnackbar(throwable.getLocalizedMessage());
        }
    }
}
