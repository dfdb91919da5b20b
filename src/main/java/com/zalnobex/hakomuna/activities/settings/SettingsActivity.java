/*
 * Settings screen that wires buttons to logout, curtain color choice, sharing, rating, consent and
 * outside pages. The sticky notification works as a loop: the switch writes the preference, the
 * activity listens for preference changes from onCreate to onDestroy, and a change to that key
 * shows or hides the app notification. The curtain color is loaded in onCreate, edited in a color
 * picker whose callbacks clear an open flag, and saved back as a six-digit hex string.
 */
package com.zalnobex.hakomuna.activities.settings;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentTransaction;

import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.hakomuna.Utils.NotificationHelper;
import com.zalnobex.hakomuna.activities.guest.GuestLoginActivity;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import javax.inject.Inject;

import app.prefs.AppPreferences;
import app.ui.base2.BaseActivity;
import app.messages.data.LocalDataStore;

import messenger.messenger.messanger.messenger.model.CurtainConfig;

import smartmessenger.messenger.lite.social.messenger.R;

import app.resource.ids.AppStoreHelper;
import app.dialogs.ConsentDialogFragment;

import app.browser.BrowserLauncher;

public class SettingsActivity extends BaseActivity implements ColorPickerDialogListener, SharedPreferences.OnSharedPreferenceChangeListener {

    SwitchCompat notificationSwitch;
    /**
     * Loaded in onCreate, so the color picker and the color callbacks need onCreate to have run.
     */
    private CurtainConfig curtainConfig;
    /**
     * Keeps repeated taps from stacking a second picker. It is set on open and cleared by both
     * onColorSelected and onDialogDismissed.
     */
    private boolean colorPickerOpen;

    @Inject
    AppPreferences session;

    @Inject
    LocalDataStore dataCleaner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    private void shareInvite(View v) {
        AppStoreHelper.shareApp(this);
    }

    private void openColorPicker(View v) {
        if (colorPickerOpen) {
            return;
        }
        colorPickerOpen = true;
        // Color picker dialog for the curtain color
        ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setAllowPresets(true)
                .setDialogId(R.id.settings_color_curtain)
                .setColor(Color.parseColor(curtainConfig.curtainColor)).show(this);
    }

    public void openReward(View view) {
    }

    public void logout(View view) {
        dataCleaner.deleteAllMessages();
        dataCleaner.deleteAllUsers();
        dataCleaner.clearContacts();
        session.clearAll();
        Intent intent = new Intent(this, GuestLoginActivity.class);
        // Together these flags clear every activity in the task, so pressing back from guest login
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Any fragments on the back stack are closed one per press before the activity itself goes
        // back.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClick(R.id.logout_btn, this::logout);
        bindClick(R.id.follow_fb, this::openFb);
        findViewById(R.id.logout_btn).setVisibility(session.isGuest() ? View.GONE : View.VISIBLE);
        bindClick(R.id.mask_color, this::openColorPicker);
        bindClick(R.id.invite, this::shareInvite);
        bindClick(R.id.back, v -> onBackPressed());

        notificationSwitch = findViewById(R.id.notification_switch);
        curtainConfig = AppStoreHelper.getCurtainConfig();
        bindClick(R.id.rate_us, view -> {
            if (isFinishing()) {
                return;
            }
            AppStoreHelper.showRateDialog(getSupportFragmentManager().beginTransaction());
        });
        bindClick(R.id.privacy_settings, view -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ConsentDialogFragment.newInstance().show(fragmentTransaction, "consent_fragment");
        });
        bindClick(R.id.privacy, view -> BrowserLauncher.openInCustomTab(this, getString(R.string.privacy_policy_url)));
        // Applied before the change listener below is attached, so setting the initial state
        // neither writes the preference nor triggers the notification.
        if (session.isStickyNotificationEnabled()) {
            notificationSwitch.setChecked(true);
        }
        // Paired with unregisterListener in onDestroy.
        session.registerListener(this);
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writing the preference fires onSharedPreferenceChanged, which updates the
            // notification; the switch never touches the notification directly.
            session.setStickyNotification(isChecked);
        });
    }

    @Override
    public void onDestroy() {
        session.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A clear() is reported with a null key from Android 11 (target 30) on.
        if (key == null) return;
        // Only the sticky notification key is acted on; every other key falls through with no
        // effect.
        switch (key) {
            case "sticky_notification":
                NotificationHelper.showAppNotification(this, session.isStickyNotificationEnabled());
        }
    }

    public void openFb(View view) {
        // Targets the page inside one installed app by setting its package. If that app is
        // missing, startActivity throws ActivityNotFoundException and the catch opens the page in
        // WebActivity.
        Uri uri = Uri.parse("fb://page/FACEBOOK_PAGE_ID");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.facebook.katana");

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(SettingsActivity.this, WebActivity.class);
            intent.putExtra("url", "https://www.facebook.com/examplepage");
            startActivity(intent);
        }
    }

    public void openInsta(View view) {
        Uri uri = Uri.parse("http://instagram.com/_u/examplepage");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.instagram.android");
        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(SettingsActivity.this, WebActivity.class);
            intent.putExtra("url", "https://www.instagram.com/examplepage");
            startActivity(intent);
        }
    }

    public void openNotificationSettings(View view) {
    }

    public void openTerms(View view) {
        Intent i = new Intent(SettingsActivity.this, WebActivity.class);
        i.putExtra("url", "https://future-messages.example/terms-of-services");
        startActivity(i);
    }

    public void shareProfile(View v) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        builder.setType("text/plain");
        builder.setText("https://profiles.example/" + session.getUsername() + "/profile");
        Intent shareIntent = builder.getIntent();
        // resolveActivity returns null when no installed app accepts plain text, and then nothing
        // is started.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }

    // Color picker callback: stores the picked curtain color and clears the open flag
    @SuppressLint("ResourceType")
    @Override
    public void onColorSelected(int dialogId, int color) {
        colorPickerOpen = false;
        // Only the curtain dialog id changes the color, but the config is saved for any id.
        if (dialogId == R.id.settings_color_curtain) {
            // Masking with 0xFFFFFF drops the alpha and %06X pads to six upper-case digits; for
            // example, 0xFF0A0B0C becomes "#0A0B0C".
            curtainConfig.curtainColor = String.format("#%06X", (0xFFFFFF & color));
        }
        AppStoreHelper.saveCurtainConfig(curtainConfig);
    }

    // Stores the picked curtain color; the picker's listener has no such callback
    public void storeCurtainColor(int dialogId, int color) {
        // Same conversion as onColorSelected, but with no dialog id check and no change to the
        // open flag.
        curtainConfig.curtainColor = String.format("#%06X", (0xFFFFFF & color));
        AppStoreHelper.saveCurtainConfig(curtainConfig);
    }

    // Color picker callback: the picker is no longer open
    @Override
    public void onDialogDismissed(int dialogId) {
        colorPickerOpen = false;
    }
}
