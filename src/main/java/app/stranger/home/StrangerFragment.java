/*
 * Home screen for random-stranger chat: starts a search, turns an overlay curtain service on and
 * off (after an optional interstitial ad), and handles gender, region and banner choices from
 * bottom-sheet dialogs and its presenter. onCreate loads the gender and location arrays that the
 * dialog callbacks index into, and onViewCreated wires the search button and the notification
 * switch. Turning the switch on first needs the draw-over-apps permission. When an ad is loaded,
 * curtainPending carries the start request across the ad until onResume starts the service.
 * onResume also checks the switch silently when the service is already running, and restarts the
 * animation that onPause clears.
 */
package app.stranger.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.base.mvp.BaseFragment;
import app.common.utils.Utils;
import app.resource.ids.AppStoreHelper;
import app.ui.dialog.sheet.BaseBottomSheetDialog;
import app.ui.dialog.sheet.GenderDialog;
import app.ui.dialog.sheet.RegionDialog;
import app.ui.dialog.sheet.StrangerPreferenceDialog;

import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import messenger.messenger.messanger.messenger.services.CurtainService;

import smartmessenger.messenger.lite.social.messenger.R;

public class StrangerFragment extends BaseFragment<StrangerPresenter>
        implements StrangerView, BaseBottomSheetDialog.Listener {

    SwitchCompat notificationSwitch;
    /**
     * Filled in onCreate from resources and indexed directly by dialog option numbers; both arrays
     * stay null if no base activity was attached at that point.
     */
    String[] genders;
    String[] locations;

    private InterstitialAd interstitialAd;
    private View animationView;
    /**
     * Set when an ad is shown instead of starting the curtain; onResume consumes it once and
     * starts the service.
     */
    private boolean curtainPending = false;

    public static StrangerFragment newInstance() {

        Bundle args = new Bundle();

        StrangerFragment fragment = new StrangerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Blocks the search until the profile is complete, then opens the stranger search tagged with
     * the source "feed".
     */
    void onSearchButtonClick(){

        if (!appPreferences.isProfileComplete()) {
            showError("You are not logged In. Check your internet and restart the app");
            return;
        }

        openStrangerSearch("feed");

    }

    /**
     * A true result from requestOverlayPermission means the settings screen was opened, so the
     * switch goes back off until permission exists; turning the switch off stops the service.
     */
    public void onNotificationTogChanged(CompoundButton compat, boolean checked){

        if (checked) {
            if (requestOverlayPermission()) {
                compat.setChecked(false);
            } else {
                showAdThenCurtain();
            }
        } else {
            CurtainService.stop(getActivity());
        }
    }

    /**
     * Logs the search start, then either shows a loaded interstitial and defers the curtain to
     * onResume, or starts the curtain at once when no ad is ready.
     */
    private void showAdThenCurtain() {

        analytics.logSearchStarted();

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            showInterstitialAd();
            // Set even when showInterstitialAd shows nothing because ads are not allowed; the
            // curtain then starts on the next onResume.
            curtainPending = true;
        } else {
            CurtainService.start(getActivity());
        }
    }

    @Override
    public void onGenderSelected(int option) {
        // option must be a valid index into genders; the chosen label is both saved and logged.
        appPreferences.setSelectedGender(genders[option]);
        analytics.logDetailedEvent("Gender_preference",genders[option],null, null);
    }

    @Override
    public void showGenderDialog() {

        if (getBaseActivity() == null) return;
        StrangerPreferenceDialog dialog = new StrangerPreferenceDialog(getBaseActivity(), this, appPreferences);
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBaseActivity() != null) {
            genders = getBaseActivity().getResources().getStringArray(R.array.gender);
            locations = getBaseActivity().getResources().getStringArray(R.array.location);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stranger_lite, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When ads are not allowed, interstitialAd stays null and showAdThenCurtain starts the
        // curtain directly.
        if (Utils.canShowAds()) {
            loadInterstitialAd();
        }

        notificationSwitch = view.findViewById(R.id.notification_switch);
        animationView = view.findViewById(R.id.start_searching_animation_view);
        Drawable img = animationView.getBackground();

        setClickListener(view, R.id.start_searching_btn, v -> onSearchButtonClick());
        notificationSwitch.setOnCheckedChangeListener((button, checked) -> onNotificationTogChanged(button, checked));

        // The listeners are already set, so a missing context only skips the background recolor
        // below.
        if (getContext() == null)
            return;

        // Only shape, gradient and colour drawables are tinted to colorPrimaryDark; any other
        // background keeps its colour.
        if (img instanceof ShapeDrawable) {
            ((ShapeDrawable) img).getPaint().setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        } else if (img instanceof GradientDrawable) {
            ((GradientDrawable) img).setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        } else if (img instanceof ColorDrawable) {
            ((ColorDrawable) img).setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keeps the switch in step with a service that is already running when the screen returns.
        if (CurtainService.isRunning()) {
            // Set without the listener, so a running curtain is not asked for again.
            notificationSwitch.setOnCheckedChangeListener(null);
            notificationSwitch.setChecked(true);
            notificationSwitch.setOnCheckedChangeListener(this::onNotificationTogChanged);
        }

        // Reached after an interstitial closes and the fragment resumes; clearing the flag first
        // makes the start happen only once.
        if (curtainPending) {
            curtainPending = false;
            CurtainService.start(getActivity());
        }

        if (animationView != null)
            animationView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.accept_call));
    }

    @Override
    public void onPause() {

        if (animationView != null) {
            animationView.clearAnimation();
        }
        super.onPause();
    }

    protected void loadInterstitialAd(){
        // Each close reloads the ad, so a later toggle can find one ready.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_new));

        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                //Load the next ad
                interstitialAd.loadAd(Utils.buildAdRequest());
            }
        });

        interstitialAd.loadAd(Utils.buildAdRequest());
    }

    protected void showInterstitialAd(){
        // interstitialAd must be non-null here; showAdThenCurtain checks this before calling.
        if(interstitialAd.isLoaded()  && Utils.canShowAds()){
            interstitialAd.show();
        }
    }

    @Override
    public void onPreferenceSelected(int option) {
        // Option 1 opens the gender dialog, 2 opens the region dialog and -1 reports too few gems;
        // any other value does nothing.
        switch (option) {
            case 1:
                if (getBaseActivity() == null) return;
                GenderDialog dialog = new GenderDialog(getBaseActivity(), this, appPreferences);
                dialog.show();
                break;

            case 2:

                if (getBaseActivity() == null) return;

                // Preselects the saved location by case-insensitive match. The last match wins,
                // and index stays 0 when nothing matches; for example, a saved value equal to
                // locations[3] in any case opens the dialog at 3.
                int index = 0;
                for (int i = 0; i < locations.length; i++) {
                    if (appPreferences.getSelectedLocation().equalsIgnoreCase(locations[i])){

                        index = i;
                    }
                }

                RegionDialog locDialog = new RegionDialog(getBaseActivity(),  index, this, appPreferences);
                locDialog.show();
                break;

            case -1:
                showToast(getString(R.string.insuffficient_gems));
                break;
        }
    }

    @Override
    public void onRegionSelected(int option) {

        // Regions 0 and 1 are free and higher indexes need VIP; for example, option 2 from a
        // non-VIP user only shows a toast and keeps the old location.
        if (option > 1) {
            if (!appPreferences.isVipUser()) {
                showToast("Get VIP to unlock region");
                return;
            }
        }

        appPreferences.setSelectedLocation(locations[option]);

    }

    @Override
    public void onBannerClick(Object data) {

        if (data == null)
            return;

        // Banner data must be a String. A URL with the app's deep-link host reopens the landing
        // screen with that URI, and anything else goes to a browser; each path logs its own event.
        String url = (String) data;

        if (url.contains("chatapp.example")) {
            Intent intent = NavigationIntents.landingIntent(context);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            analytics.logDetailedEvent("Click_Banner","Deeplink",null, null);

        } else {
            if (getBaseActivity() == null) return;
            Utils.openUrl(getBaseActivity(), url);
            analytics.logDetailedEvent("Click_Banner","Browser",null, null);

        }
    }

    /**
     * Returns true only after sending the user to the overlay settings screen (request code 101).
     * Below Android M, or when permission is already granted, it returns false and the caller goes
     * on with the flow.
     */
    private boolean requestOverlayPermission() {
        // ask for permission to draw over other apps when it is missing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AppStoreHelper.canDrawOverlays(getActivity())) {
            Intent i = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + AppStoreHelper.getPackageName()));
            startActivityForResult(i, 101);
            return true;
        }

        return false;
    }
}
