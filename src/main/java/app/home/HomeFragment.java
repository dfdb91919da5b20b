/*
 * Shows the home feed in a RecyclerView whose adapter comes from the presenter. It carries out the
 * navigation the presenter asks for through HomeView: opening URLs and activities, showing
 * bottom-sheet dialogs and toggling the curtain overlay service. Picks made in the gender and
 * region sheets come back through the dialog listener and are saved in app preferences by index
 * into string arrays loaded in onCreate. The curtain path keeps state between calls: toggleCurtain
 * checks the overlay permission and may show an interstitial, and curtainPending then lets
 * onResume start the service once the ad screen closes. Most openings also log an analytics event.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BaseFragment;
import app.browser.BrowserLauncher;
import app.common.utils.Utils;
import app.resource.ids.AppStoreHelper;
import app.ui.dialog.sheet.BaseBottomSheetDialog;
import app.ui.dialog.sheet.GenderDialog;
import app.ui.dialog.sheet.RegionDialog;
import app.ui.dialog.sheet.StrangerPreferenceDialog;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import messenger.messenger.messanger.messenger.services.CurtainService;
import messenger.messenger.messanger.messenger.views.activities.DisplayFbActivity;
import messenger.messenger.messanger.messenger.views.activities.UsageProfileActivity;

import smartmessenger.messenger.lite.social.messenger.R;

public class HomeFragment extends BaseFragment<HomeContract> implements HomeView, BaseBottomSheetDialog.Listener {


    private RecyclerView recyclerView;
    private InterstitialAd interstitialAd;
    /**
     * Set when the interstitial is shown instead of starting the curtain. onResume reads it and
     * clears it, so the service starts once, after control returns from the ad.
     */
    private boolean curtainPending;


    /**
     * Filled from string-array resources in onCreate. Dialog positions index straight into these
     * arrays, so a position must be below the array length.
     */
    String[] genders, locations;

    private void openQrScanner() {
        if (getBaseActivity() == null) return;

        getBaseActivity().openQrScanner();
    }

    /**
     * Runs only after toggleCurtain has found the curtain off and the overlay permission in place.
     * The open is logged on both branches.
     */
    private void showInterstitialOrCurtain() {
        analytics.logChatMaskOpen();
        // When the ad is shown, curtainPending defers the curtain to onResume after the ad closes.
        // Otherwise the curtain starts at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            showInterstitialAd();
            curtainPending = true;
        } else {
            CurtainService.start(getActivity());
        }


    }


    /**
     * Returns true only when it has sent the user to the overlay settings screen, and the caller
     * then stops. Below API 23 (M) no check is made and it returns false.
     */
    private boolean requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppStoreHelper.canDrawOverlays(getActivity())) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + AppStoreHelper.getPackageName())), 101);
                return true;
            }
        }
        return false;
    }


    /**
     * A tap while the service is running stops it rather than starting a second one. Starting it
     * needs the overlay permission first.
     */
    private void toggleCurtain() {
        if (CurtainService.isRunning()) {
            CurtainService.stop(getActivity());
            return;
        }

        // The curtain is not started on this tap; the user is left on the settings screen.
        if (requestOverlayPermission()) return;

        showInterstitialOrCurtain();
    }


    @Override
    public void openFacebookPost(Object position) {
        Intent intent = new Intent(getBaseActivity(), DisplayFbActivity.class);
        // The position arrives as an Object from the feed action and is unboxed here, so it must
        // be an Integer.
        intent.putExtra("facebook_position", (Integer) position);
        startActivity(intent);
        analytics.logFacebookPostOpen(position);
    }


    /**
     * Feed items pass a String for an external app link and an Integer for a built-in tool. Deep
     * links pass a boxed 0 or 1, which take the switch path.
     */
    @Override
    public void onExploreItemClick(Object item) {

        if (item instanceof String) {
            String url = (String) item;
            if (Utilities.isBlankOrNull(url)) return;
            Utils.openUrl(getBaseActivity(), url);
            analytics.logDetailedEvent("explore_apps", "others", null, null);
            return;
        }

        // Integers other than 0, 1 and 2 fall through with no action.
        switch ((int) item) {
            case 0:
                openQrScanner();
                analytics.logDetailedEvent("explore_apps", "qr", null, null);
                // Sets the home-resume-ad preference on the way out, as the news and social-media
                // paths also do.
                appPreferences.setHomeResumeAd(true);
                break;
            case 1:
                toggleCurtain();
                analytics.logDetailedEvent("explore_apps", "chatmask", null, null);
                break;
            case 2:
                openNews();
                analytics.logDetailedEvent("explore_apps", "news", null, null);
                appPreferences.setHomeResumeAd(true);
                break;
        }

    }

    @Override
    public void openUsageProfile() {
        Intent intent = new Intent(getBaseActivity(), UsageProfileActivity.class);
        startActivity(intent);
        analytics.logDetailedEvent("ViewAll_AppUsage", null, null, null);
    }

    @Override
    public void openNews() {
        // With no attached activity, nothing is logged.
        if (getBaseActivity() == null) return;
        analytics.logDetailedEvent("SeeAll_News", null, null, null);
    }

    @Override
    public void showRateUs() {
        AppStoreHelper.showRateDialog(getChildFragmentManager().beginTransaction());
    }

    @Override
    public void onNewsClick(Object item) {
    }


    @Override
    public void openSettings() {
        startActivity(NavigationIntents.settingsIntent(getBaseActivity()));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity the arrays stay null.
        if (getBaseActivity() == null) return;
        genders = getBaseActivity().getResources().getStringArray(R.array.gender);
        locations = getBaseActivity().getResources().getStringArray(R.array.location);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so each pending request starts the curtain only once.
        if (curtainPending) {
            curtainPending = false;
            CurtainService.start(getActivity());
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // With ads off, interstitialAd stays null, and showInterstitialOrCurtain then starts the
        // curtain at once.
        if (Utils.canShowAds()) {
            loadInterstitialAd();
        }


        recyclerView = view.findViewById(R.id.main_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getHomeData binds the callback and loads the sections only on its first call, so a
        // recreated view gets the adapter that is already filled.
        recyclerView.setAdapter(presenter.getHomeData());
        // With no item animator, the frequent notifyDataSetChanged calls redraw without change
        // animations.
        recyclerView.setItemAnimator(null);
    }

    protected void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_new));
        // After each close a new request starts, so a later curtain tap can show an ad again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(Utils.buildAdRequest());
            }
        });
        interstitialAd.loadAd(Utils.buildAdRequest());
    }

    /**
     * Shows nothing if ads were turned off after loading or if the ad is not ready yet.
     */
    protected void showInterstitialAd() {
        if (interstitialAd.isLoaded() && Utils.canShowAds()) {
            interstitialAd.show();
        }
    }


    @Override
    public void onBannerClick(Object data) {
        if (data == null) return;
        String url = (String) data;
        // URLs on this host open the app's landing activity, which receives the URL as intent
        // data; any other URL goes to the browser. The null-activity check guards only the browser
        // branch.
        if (url.contains("links.example")) {
            Intent intent = NavigationIntents.landingIntent(context);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            analytics.logDetailedEvent("Click_Banner", "Deeplink", null, null);

        } else {
            if (getBaseActivity() == null) return;
            Utils.openUrl(getBaseActivity(), url);
            analytics.logDetailedEvent("Click_Banner", "Browser", null, null);
        }

    }


    @Override
    public void openSocialMedia(String url) {
        if (getBaseActivity() == null) return;
        BrowserLauncher.openInCustomTab(getBaseActivity(), url);
        appPreferences.setHomeResumeAd(true);
        analytics.logDetailedEvent("Click_SocialMedia_Item", null, null, null);
    }

    @Override
    public void scrollToSection(Object index) {
        // The payload is unboxed to an adapter position, so it must be an Integer.
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition((int) index);
        }
    }


    @Override
    public void onSignIn() {

    }

    @Override
    public void onGenderSelected(int position) {
        appPreferences.setSelectedGender(genders[position]);
        analytics.logDetailedEvent("Gender_preference", genders[position], null, null);
    }

    @Override
    public void onRegionSelected(int position) {

        // Positions 0 and 1 are free, and from 2 up the user must be VIP. For example, position 3
        // for a non-VIP user shows the toast and keeps the old region.
        if (position > 1 && !appPreferences.isVipUser()) {
            showToast("Get VIP to unlock region");
            return;
        }
        appPreferences.setSelectedLocation(locations[position]);
    }

    @Override
    public void showGenderDialog() {
        if (getBaseActivity() == null) return;
        new StrangerPreferenceDialog(getBaseActivity(), this, appPreferences).show();
    }

    /**
     * Position 1 opens the gender sheet and 2 the region sheet. -1 reports too few gems, and other
     * positions do nothing.
     */
    @Override
    public void onPreferenceSelected(int position) {
        switch (position) {
            case 1:
                if (getBaseActivity() == null) return;
                new GenderDialog(getBaseActivity(), this, appPreferences).show();
                break;

            case 2:
                if (getBaseActivity() == null) return;
                int selected = 0;
                // Matches the stored region case-insensitively so the sheet opens with it
                // selected. If several entries match, the last one wins; if none match, position 0
                // is preselected.
                for (int j = 0; j < locations.length; j++) {
                    if (appPreferences.getSelectedLocation().equalsIgnoreCase(locations[j])) {
                        selected = j;
                    }
                }
                new RegionDialog(getBaseActivity(), selected, this, appPreferences).show();
                break;

            case -1:
                showToast(getString(R.string.insuffficient_gems));
                break;

        }
    }

    /** The landing screen calls this once a sign-in has completed the profile. */
    public void reloadSections() {
        presenter.reloadSections();
    }
}
