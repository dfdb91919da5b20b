/*
 * Hosts the two-page landing screen: a pager with a stranger tab and a home feed, a toolbar, a
 * navigation drawer whose header shows the signed-in profile, a socket status view and ads.
 * onCreate first runs initServices, which sets up the SDKs and ads, handles the launch intent,
 * asks for consent, resets session flags and queues a message sync. It then runs setupViews, which
 * binds the views and asks the presenter to load the profile and check for updates. The presenter
 * reports back through LandingView callbacks such as onLoginCompleted, openProfile and
 * startUpdateFlow. A back press goes through the fragment back stack, the current page and the
 * drawer, and only then to an exit ad or the exit dialog.
 */
package com.zalnobex.hakomuna.activities.landing;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.resource.ids.AppStoreHelper;
import app.common.utils.PrefUtils;
import app.common.utils.Utils;
import app.dialogs.ConsentDialogFragment;
import app.home.HomeFragment;
import app.mvp.backstack.BackStackFragment;
import app.stranger.home.StrangerFragment;
import app.stranger.search.SearchFragment;
import app.ui.adapter2.TabsPagerAdapter;
import app.ui.dialog.BonusDialog;
import app.ui.mvp.FragmentHostActivity;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.core.views.NonSwipableViewPager;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.Utils.NotificationHelper;
import com.zalnobex.hakomuna.Worker.MessageSyncWork;
import com.zalnobex.hakomuna.notifications.SocketManager;
import com.zalnobex.hakomuna.pojo.DailyBonus;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import smartmessenger.messenger.lite.social.messenger.R;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.FirebaseApp;

/**
 * Landing entry point for the app
 */
public class LandingActivity extends FragmentHostActivity<LandingActions>
                implements
                LandingView,
                ViewPager.OnPageChangeListener,
                TabsPagerAdapter.TabSource, NavigationView.OnNavigationItemSelectedListener, SocketManager.ConnectionListener
                , Toolbar.OnMenuItemClickListener {

    /**
     * The toolbar holds the menu from R.menu.new_home and shows the current page's title;
     * socketView is visible only while the socket is disconnected.
     */
    Toolbar toolbar;
    View socketView;
    TabsPagerAdapter pagerAdapter;
    NonSwipableViewPager viewPager;
    /**
     * The exit dialog while it is showing and null otherwise; onPause and both of its buttons set
     * it back to null.
     */
    private AlertDialog exitDialog;
    private DrawerLayout drawerLayout;
    private ImageView profilePic;
    private TextView nameView;
    private TextView usernameView;
    /**
     * Shown on resume when the session's home-resume flag is set; its close listener loads the
     * next ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shown before the exit dialog. It is created once in loadInterstitialAds and stays null while
     * ads are not allowed.
     */
    private InterstitialAd exitInterstitialAd;

    private void initServices(Bundle savedInstanceState) {
        FirebaseApp.initializeApp(this);
        // MobileAds is initialised before the first ad request below is made.
        MobileAds.initialize(this, getString(R.string.APP_ID));
        // Crash reports are tagged with the user id only once the profile is complete.
        if (session.isProfileComplete()) {
            Crashlytics.setUserIdentifier(session.getUserId());
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_new));
        // A new ad is loaded after each close, so one can be ready the next time onResume wants to
        // show it.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                loadInterstitialAds();
            }
        });

        loadInterstitialAds();
        loadBannerAd();
        // The launch intent is handled here, before viewPager, the drawer and the header views are
        // bound; a recreated screen has handled it already.
        if (savedInstanceState == null) handleIntent(getIntent());
        // The consent dialog is shown over the screen unless consent is already given or not
        // needed.
        if(!Utils.isConsentGivenOrNotRequired()){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            ConsentDialogFragment.newInstance().show(transaction, "consent_fragment");
        }

        // Written on every launch of this screen. Resetting the search flag keeps a stale value
        // from a previous run from triggering stopSearch in showExitDialog.
        session.setBoolean("onboarding", true);
        session.setSearchStarted(false);

        NotificationHelper.showAppNotification(this, session.isStickyNotificationEnabled());
        // Fetches the messages that arrived while no socket was connected.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(MessageSyncWork.class));
    }

    private void setupViews() {
        viewPager = findViewById(R.id.landing_viewpager);
        toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.new_home);
        // Reads a launch-count preference. Counts of 0, 1 and 2 swap the conversations icon for
        // R.drawable.ic_new_notif; from 3 on, the menu's own icon stays.
        if(PrefUtils.getIntPref(this, "launch_count") < 3 ){
            toolbar.getMenu().findItem(R.id.action_conversations).setIcon(R.drawable.ic_new_notif);
        }
        toolbar.setOnMenuItemClickListener(this);
        // The conversations item shows as a word (its action view), which passes its taps on.
        MenuItem conversations = toolbar.getMenu().findItem(R.id.action_conversations);
        // onMenuItemClick matches the conversations id, so a tap on the word follows the same path
        // as a plain menu click.
        conversations.getActionView().setOnClickListener(v -> onMenuItemClick(conversations));
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(true);
        viewPager.addOnPageChangeListener(this);
        drawerLayout = findViewById(R.id.background);
        socketView = findViewById(R.id.socket_view);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle ties the drawer to the toolbar's navigation button, and syncState draws the
        // icon for the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        profilePic = headerView.findViewById(R.id.profile_pic);
        nameView = headerView.findViewById(R.id.name);
        usernameView = headerView.findViewById(R.id.username);
        // Only a complete profile has data to show; otherwise the header stays empty until
        // onLoginCompleted fills it.
        if (session.isProfileComplete()) {
            presenter.loadProfile();
            Utilities.loadImage(session.getUserEntity().getProfilePic(), profilePic, true);
            nameView.setText(session.getUserName());
            usernameView.setText(session.getUsername());
        }
        // A tap on the header always closes the drawer, but opens the user's own profile only when
        // the profile is complete.
        headerView.setOnClickListener(v -> {
            closeDrawer();
            if (!isUserLoggedIn())
                return;
            showProfileFor(session.getUsername());
        });
        // The presenter answers through startUpdateFlow when an immediate update is available or
        // already running.
        presenter.checkForUpdate();
    }

    /**
     * Called on create and after each close of interstitialAd. When Utils.canShowAds is false,
     * nothing loads and the exit ad is never created, so back presses go straight to the exit
     * dialog.
     */
    private void loadInterstitialAds(){
       if(!Utils.canShowAds())
            return;

        interstitialAd.loadAd(Utils.buildAdRequest());
        if(exitInterstitialAd == null)
        {
            // The exit ad is built once. Closing it leads on to the exit dialog, so the user still
            // gets the yes/no choice after seeing the ad.
            exitInterstitialAd = new InterstitialAd(this);
            exitInterstitialAd.setAdUnitId(getString(R.string.interstitial_new));
            exitInterstitialAd.loadAd(Utils.buildAdRequest());
            exitInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    showExitDialog();
                }
            });
        }
    }

    /**
     * Returns early when the activity is finishing, since the exit ad's close callback can still
     * arrive then. The search flag is cleared before the search is stopped, so repeated back
     * presses stop it only once.
     */
    private void showExitDialog() {
        if(isFinishing())
            return;
        if(session.isSearchStarted()){
            session.setSearchStarted(false);
            presenter.stopSearch();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.exit_app_title);
        // super.onBackPressed here is the parent's back handling, not this class's override, so
        // choosing yes leaves the screen instead of starting the ad-and-dialog path again.
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            exitDialog = null;
            super.onBackPressed();
        });
        // Choosing no only drops the dialog; the next back press starts the path again, with the
        // exit ad if one is loaded.
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
            exitDialog = null;
        });
        exitDialog = builder.create();
        exitDialog.show();
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Logged in means the session profile is complete; the toolbar, the drawer and the header tap
     * all use this check.
     */
    public boolean isUserLoggedIn() {
        if (!session.isProfileComplete()) {
            return false;
        }
        return true;
    }

    /**
     * exitInterstitialAd is null when ads are not allowed, and isLoaded stays false until a
     * request succeeds; in either case the dialog appears at once.
     */
    protected void showInterstitialOrExit() {
        if(exitInterstitialAd!=null && exitInterstitialAd.isLoaded()){
            exitInterstitialAd.show();
        }
        else {
            showExitDialog();
        }
    }

    /**
     * Checks the extras in a fixed order and acts only on the first that applies: "loggedIn", then
     * "research_stranger", then a non-blank "userId", then the data URI. For example, an intent
     * with both "loggedIn" and a userId takes only the sign-in path.
     */
    public void handleIntent(Intent intent) {
        if (intent == null)
            return;
        // After a sign-in made elsewhere, the local chats are wiped before the new profile loads;
        // then the fragment back stack is emptied and the socket reconnects for the new user.
        if (intent.getBooleanExtra("loggedIn", false)) {
            //clear chats
            presenter.clearSession();
            //reload profile
            presenter.loadProfile();
            clearBackStack();
            analyticsTracker.logMessengerSuccessfulLanding();
            socketManager.reconnect();
            return;
        }

        if(intent.getBooleanExtra("research_stranger", false)){
            showFragment(SearchFragment.newInstance("home"), "stranger-search");
            return;
        }

        String userId = intent.getStringExtra("userId");
        if (!Utilities.isBlankOrNull(userId)) {
            startActivity(NavigationIntents.chatIntent(this, userId));
            return;
        }

        if (intent.getData() != null) {
            Uri incoming = intent.getData();
            // The presenter either posts an action event or opens a profile built from the link's
            // host name.
            presenter.handleDeepLink(incoming);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_home;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // side effect free
    }

    @Override
    public void onPageSelected(int position) {
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        updateTitle();
    }

    /**
     * Shows the current page's title in the toolbar.
     */
    public void updateTitle() {
        toolbar.setTitle(pagerAdapter.getPageTitle(viewPager.getCurrentItem()));
    }

    @Override
    public String getTitle(int position) {
        return "";
    }

    /**
     * Page 0 is the stranger tab, page 1 (a swipe away) the home feed; both have an empty title.
     */
    @Override
    public Fragment getFragment(int position) {
        return position == 1 ? new HomeFragment() : StrangerFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void setFullScreenNoBottomBar(boolean val) {
        // side effect free
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes return to page 0, the stranger tab, when the result carries "message".
        if (requestCode == 8989 && resultCode == RESULT_OK) {
            if (data.hasExtra("message")) {
                viewPager.setCurrentItem(0, true);
            }
        }
        if (requestCode == 7979 && resultCode == RESULT_OK) {
            if (data.hasExtra("message")) {
                viewPager.setCurrentItem(0, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: a pushed fragment is popped first, then the current tab gets its say,
        // then an open drawer is closed, and only after that does the exit path start.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // Asks the adapter for the fragment at the current position.
        Object currentFragment = pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        // A BackStackFragment that returns false from onBackPressed has handled the press itself,
        // so nothing more happens.
        if (currentFragment instanceof BackStackFragment) {
            if (!((BackStackFragment) currentFragment).onBackPressed()) {
                return;
            }
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer();
        } else {
            showInterstitialOrExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initServices(savedInstanceState);
        // The listener is set before setupViews binds socketView, so a connection callback can
        // arrive while socketView is still null.
        socketManager.setListener(this);
        setupViews();
    }

    @Override
    public void onDestroy() {
        // Clearing the listener stops the socket manager from calling into this activity after it
        // is destroyed.
        socketManager.setListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // The if-else below is the braceless body of this if. Only the conversations id can return
        // true; for that id, an incomplete profile gets a snackbar instead, and every other id
        // falls through to false.
        if (id == R.id.action_conversations)
            if (isUserLoggedIn()) {
                showConversations();
                analyticsTracker.logDetailedEvent("Enter_Chat_Toolbar", null, null, null);
                return true;
            } else
                showSnackbar("You are not logged In. Check your internet and restart the app");
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        // Dismissing here keeps the dialog from outliving a pause; a later back press builds a new
        // one.
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared even when no ad was loaded, so one request shows at most one ad on
        // one resume.
        if(session.isHomeResumeAd()){
            if(interstitialAd.isLoaded()){
                interstitialAd.show();
            }
            session.setHomeResumeAd(false);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A username change also reloads the profile picture; a name change updates only the name.
        // A clear() is reported with a null key from Android 11 (target 30) on.
        if (key == null) return;
        switch (key) {
            case "name_of_user":
                nameView.setText(session.getUserName());
                break;
            case "username_of_user":
                usernameView.setText(session.getUsername());
                String url = session.getUserEntity().getProfilePic();
                Utilities.loadImage(url, profilePic, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void showAdView(AdView adView) {
        // Replaces whatever banner the container already holds, so repeated calls leave a single
        // ad view.
        ViewGroup vp = findViewById(R.id.adContainer);
        vp.removeAllViews();
        vp.addView(adView);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // runOnUiThread lets the socket manager report from any thread. The null check covers a
        // report that arrives after onCreate set the listener but before setupViews bound
        // socketView.
        runOnUiThread(() -> {
            if (socketView == null)
                return;
            if (connected) {
                socketView.setVisibility(View.GONE);
            } else {
                socketView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void openProfile(UserEntity stranger) {
        // Only the username is passed on; the rest of the entity is not read here.
        showProfileFor(stranger.getUsername());
    }

    /**
     * After a guest sign-in made on this screen: fills the drawer header, as setupViews does for a
     * complete profile, and reconnects the socket, as the "loggedIn" extra does.
     */
    @Override
    public void onLoginCompleted() {
        Utilities.loadImage(session.getUserEntity().getProfilePic(), profilePic, true);
        nameView.setText(session.getUserName());
        usernameView.setText(session.getUsername());
        analyticsTracker.logMessengerSuccessfulLanding();
        socketManager.reconnect();
        // The feed's sections depend on the profile that the sign-in has just completed.
        Object home = pagerAdapter.instantiateItem(viewPager, 1);
        // Position 1 is the home feed; a fragment that has no view yet is skipped.
        if (home instanceof HomeFragment && ((HomeFragment) home).getView() != null)
            ((HomeFragment) home).reloadSections();
    }

    @Override
    public void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        try {
            // IMMEDIATE starts the blocking, full-screen update flow, which reports its result to
            // onActivityResult under request code 101. A failure to send the intent is only
            // logged.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                    this,
                    101);
        } catch (IntentSender.SendIntentException e) {
            Log.e(LandingActivity.class.getSimpleName(), "", e);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every branch, and any other id, ends with the drawer closed and true returned, so the
        // item always counts as handled.
        if (id == R.id.nav_settings) {
            startActivity(NavigationIntents.settingsIntent(this));
            analyticsTracker.logDetailedEvent("Click_NavigationDrawer_Item", "Settings", null, null);
        } else if (id == R.id.rate_us) {
            AppStoreHelper.showRateDialog(getSupportFragmentManager().beginTransaction());
            analyticsTracker.logDetailedEvent("Click_NavigationDrawer_Item", "Rate Us", null, null);
        } else if (id == R.id.nav_profile) {
            // Like the header tap, opening the profile needs a complete profile.
            if (!isUserLoggedIn())
                showSnackbar("You are not logged In. Check your internet and restart the app");
            else {
                showProfileFor(session.getUsername());
                analyticsTracker.logDetailedEvent("Click_NavigationDrawer_Item", "Profile", null, null);
            }

        }
        closeDrawer();
        return true;
    }

    @Override
    public void showDailyBonus(DailyBonus bonusValue) {
        // Each bonus event from the presenter shows a new dialog through a fresh transaction under
        // the "daily_bonus" tag.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BonusDialog.newInstance(bonusValue).show(transaction, "daily_bonus");
    }
}
