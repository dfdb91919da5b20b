/*
 * Profile editing screen: it fills its fields from the stored user preferences, exposes their live
 * text to the presenter through the view getters, and hands Save to presenter.saveProfile. When
 * the presenter reports a successful update, onProfileUpdated copies back into preferences only
 * the fields the response flags as changed, bumps the stored picture version, shows a confirmation
 * and closes after a second. userPrefs must be injected before onCreate runs, since onCreate reads
 * it at once. A banner ad is requested at the end of onCreate and placed by showAdView into the ad
 * container.
 */
package com.zalnobex.core.activities.editProfile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.utility.Utilities;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImage;

import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import app.user.UserRepositoryImpl;
import app.prefs.AppPreferences;
import app.ui.base.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity<EditProfilePresenter> implements EditProfileView {
    @Inject
    UserRepositoryImpl repository;

    @Inject
    AppPreferences userPrefs;
    private EditText nameEt, emailEt, usernameEt, aboutEt;
    private TextView phoneEt;
    private ImageView userImage;

    public EditProfileActivity() {
        new CompositeDisposable();
    }

    @Override
    protected int getBannerAdId() {
        return StringIds.banner_new;
    }

    @Override
    public String getEmail() {
        // Returns null when the field has no Editable, otherwise its current text; the presenter
        // calls these getters on each check, so they reflect edits made since onCreate.
        return emailEt.getText() == null ? null : emailEt.getText().toString();
    }

    @Override
    public String getUsername() {
        return usernameEt.getText() == null ? null : usernameEt.getText().toString();
    }

    @Override
    public String getAbout() {
        return aboutEt.getText() == null ? null : aboutEt.getText().toString();
    }

    @Override
    public String getName() {
        return nameEt.getText() == null ? null : nameEt.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_edit_profile);
        userImage = findViewById(ViewIds.thumbnail_userImage);
        usernameEt = findViewById(ViewIds.username_et);
        nameEt = findViewById(ViewIds.name_et);
        aboutEt = findViewById(ViewIds.about_et);
        emailEt = findViewById(ViewIds.email_et);
        phoneEt = findViewById(ViewIds.phone_et);
        // The phone field is filled below but stays hidden, so it can't be edited here.
        phoneEt.setVisibility(View.GONE);
        ProgressBar progress = findViewById(ViewIds.upload_progress);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Passes the stored picture version along with the picture URL built from the user id.
        Utilities.loadImageWithKey(Utilities.profilePicUrl(userPrefs.getUserId()), userImage, true, userPrefs.getProfilePicVersion());
        usernameEt.setText(userPrefs.getUsername());
        nameEt.setText(userPrefs.getUserName());
        // A missing phone number shows as an empty string.
        phoneEt.setText(userPrefs.getPhoneNumber() == null ? "" : userPrefs.getPhoneNumber());
        emailEt.setText(userPrefs.getUserEmail());
        aboutEt.setText(userPrefs.getAboutMe());
        findViewById(ViewIds.cancel_changes).setOnClickListener((v) -> {
            onBackPressed();
        });
        findViewById(ViewIds.save_changes).setOnClickListener((v) -> {
            presenter.saveProfile();
        });

        // The change-image control is hidden, so the crop flow below only runs if it is made
        // visible again.
        findViewById(ViewIds.change_image).setVisibility(View.GONE);
        findViewById(ViewIds.change_image).setOnClickListener(v -> {
            final CropImage.ActivityBuilder builder = CropImage.activity();
            // Crop is square and requested at 140 by 140.
            builder.setAspectRatio(1, 1);
            builder.setRequestedSize(140, 140);
            builder.start(EditProfileActivity.this);
        });

        loadBannerAd();
    }

    @Override
    protected void showAdView(AdView adView) {
        ViewGroup adContainer = findViewById(ViewIds.adContainer);
        // A layout without an ad container simply shows no ad.
        if (adContainer == null) return;
        // Clearing first keeps a single ad view in the container across repeated calls.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onProfileUpdated(ProfileUpdatedResponse profileUpdatedResponse) {
        // The picture version is bumped on every successful update, whichever fields changed.
        userPrefs.updateProfilePicVersion();
        showProgress(false);
        if (profileUpdatedResponse.isNamechanged()) {
            // Values come from the fields as they are now, not from the response.
            userPrefs.setUserName(getName());
        }
        if (profileUpdatedResponse.isAboutChanged()) {
            userPrefs.setAboutMe(getAbout());
        }
        if (profileUpdatedResponse.isEmailChanged()) {
            userPrefs.setUserEmail(getEmail());
        }
        if (profileUpdatedResponse.isUsernameChanged()) {
            userPrefs.setUsername(getUsername());
        }
        showSnackbar(getString(StringIds.label__profile_updated_successfully));
        // Finishes 1000 ms later, leaving the snackbar on screen until then.
        new Handler().postDelayed(this::finish, 1000);
    }
}
