/*
 * Drives the home feed. It owns the SectionAdapter, fills its sections through a chain of network
 * requests, and turns adapter actions and EventBus deep-link events into calls on HomeView. The
 * fragment gets the adapter from getHomeData, which attaches this presenter as the adapter's
 * callback, so feed clicks come back through onAction. Loading starts two seconds after
 * onActivityCreated and runs again on reloadSections. Deep-link events arrive only between
 * onResume and onPause, while the presenter is registered on the default EventBus.
 */
package app.home;

import android.os.Handler;

import app.base.mvp.BasePresenter;
import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.conversations.ui.ConversationsFragment;
import app.messages.data.MessageRepository;
import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.profile.ProfileFragment;
import app.resource.ids.AppStoreHelper;
import app.stats.AppLaunchPrefs;
import app.social.ui.SocialAppsFragment;
import app.ui.adapter2.SectionAdapter;
import app.user.UserRepositoryImpl;

import com.zalnobex.core.pojo.Birthday;
import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.utility.AnalyticsTracker;
import com.zalnobex.core.utility.RemoteConfigManager;
import com.zalnobex.core.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.api.ApiClient;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeView> implements HomeContract, ActionCallback {

    RemoteConfigManager remoteConfig;
    SectionAdapter homeData;
    UserRepositoryImpl profileRepository;
    /**
     * Supplies the header banners and the online count at the start of the load chain.
     */
    MessageRepository adsRepository;
    private AnalyticsTracker analytics;

    @Inject
    public HomePresenter(HomeView view, RemoteConfigManager remoteConfig, AppPreferences preferenceHelper,
                         SectionAdapter homeData, UserRepositoryImpl profileRepository,
                         MessageRepository adsRepository, AnalyticsTracker analytics) {
        super(view, preferenceHelper);
        this.remoteConfig = remoteConfig;
        this.homeData = homeData;
        this.profileRepository = profileRepository;
        this.adsRepository = adsRepository;
        this.analytics = analytics;
    }


    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        initViews();
        // Posted on the current thread's looper, so the banners, and every section after them,
        // start loading two seconds after the activity is created.
        new Handler().postDelayed(this::loadBanners, 2000);
    }

    private void initViews() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeepLinkEvent(ActionEvent event) {
        switch (event.getType()) {
            case "profile":
                view.showFragment(ProfileFragment.newInstance(preferences.getUsername()), "Profile");
                break;
            case "sign_in":
                view.onSignIn();
                break;

            case "profile_user":
                view.showFragment(ProfileFragment.newInstance((String) event.getPayload()), "Profile");
                break;

            case "wattpad":
                break;

            case "stranger":
                view.openStrangerSearch("deeplink");
                break;

            case "stranger_preference":
                view.showGenderDialog();
                break;
            case "conversations":
                view.showFragment(ConversationsFragment.newInstance(), "Conversations");
                break;
            case "scan":
                // Takes the same path as a feed tap on the QR tool. The boxed 0 is not a String,
                // so the view treats it as a tool index.
                view.onExploreItemClick(0);
                break;
            case "chat_mask":
                view.onExploreItemClick(1);
                break;
            case "news":
                view.openNews();
                break;
            case "analysis":
                view.openUsageProfile();
                break;
            case "rate_us":
                view.showRateUs();
                break;

            case "settings":
                view.openSettings();
                break;

            case "scroll_to_section":
                view.scrollToSection(event.getPayload());
                break;

        }
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so deep-link events posted while the screen is paused are not
        // delivered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * First link of a chain: banners, online count, app cards, big native ads, small native ads,
     * finishLoading. Each step starts the next on success and on error, so one failed request
     * never stops the later sections.
     */
    private void loadBanners() {
        disposables.add(
                adsRepository.getHeaderSection()
                        .subscribe(home -> {
                                    homeData.setHeaderItems(home);
                                    loadOnlineCount();
                                },
                                throwable -> loadOnlineCount()));
    }

    private void loadOnlineCount() {
        disposables.add(adsRepository.getOnlineCount()
                .subscribe(total -> {
                    homeData.setSectionValue(total);
                    loadAppCards();
                }, throwable -> loadAppCards()));
    }

    private void loadAppCards() {
        // Runs on the io scheduler and delivers on the main thread, because the results update the
        // adapter and the view.
        disposables.add(ApiClient.getApi().getAppCardsRx("APP_LIST")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appCards -> {
            // Kept so the small native ads can be merged after these cards and so the social-apps
            // screen can open with them. It stays null until this request succeeds.
            launchCounts = appCards;
            homeData.setAppLaunchItems(appCards);
            loadBigNativeAds();
        }, throwable -> {
            // Unlike the other steps, this failure is shown as a toast, and the chain still goes
            // on.
            view.showToast(throwable.getLocalizedMessage());
            loadBigNativeAds();
        }));
    }

    private void loadBigNativeAds() {
        disposables.add(ApiClient.getApi().getInAppNativeAds("BIG")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> {
                    homeData.setExternalAppItems(home);
                    loadSmallNativeAds();
                }, throwable -> loadSmallNativeAds()));
    }

    private void loadSmallNativeAds() {
        disposables.add(ApiClient.getApi().getInAppNativeAds("SMALL")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> {
                    // The small cards follow the app cards in the same section.
                    if (launchCounts != null) home.addAll(0, launchCounts);
                    // The merged list replaces the section's items. For example, 3 app cards and 2
                    // small ads give 5 items, cards first; if the app cards failed, only the ads
                    // are shown.
                    homeData.setAppLaunchItems(home);
                    finishLoading();
                }, throwable -> finishLoading()));
    }

    private void finishLoading() {

    }


    @Override
    public SectionAdapter getHomeData() {
        // A null callback means the adapter is not yet bound. The check loads the sections once
        // per adapter, however often the view asks for it.
        if (homeData.getCallback() == null) {
            homeData.setCallback(this);
            homeData.loadSections(remoteConfig.getSectionsOrder());
        }
        return homeData;
    }

    @Override
    public void reloadSections() {
        // Rebuilds the sections in the remote-config order and then runs the whole load chain
        // again. Unlike getHomeData, it does not check the callback first.
        homeData.loadSections(remoteConfig.getSectionsOrder());
        homeData.notifyDataSetChanged();
        loadBanners();
    }

    /**
     * App cards from the last successful load. The small-ads merge and SOCIAL_APP_VIEW_ALL both
     * use them, and the latter passes null if none have loaded.
     */
    ArrayList<AppLaunchCountModel> launchCounts;


    /**
     * Shows the toast and removes the sections of type 9 before the server answers. The gender is
     * saved locally only when the response reports that it changed.
     */
    private void updateGender(int gender) {
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setGender(gender);
        view.showToast("Gender Updated");
        homeData.removeSectionsOfType(9);
        disposables.add(profileRepository.updateProfile(request)
                .subscribe(response -> {
                    if (response != null && response.isGenderChanged()) {
                        preferences.setGender(gender);
                        analytics.logDetailedEvent("Submit_Info", "Gender", null, null);
                    }
                }));
    }

    @Override
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAction(Action action) {
        switch (action.actionType) {
            case "HEADER_ITEM_CLICK":
                view.onBannerClick(action.data);
                break;

            case "STRANGER_FILTER":
                view.showGenderDialog();
                break;

            case "STRANGER_START":
                view.openStrangerSearch("feed");
                break;

            case "CONVERSATION_START":
                preferences.setHomeResumeAd(true);
                view.showFragment(ConversationsFragment.newInstance(), "Conversations");
                break;

            case "FACEBOOK_CLICK":
                preferences.setHomeResumeAd(true);
                view.openFacebookPost(action.data);
                break;

            case "EXPLORE_CLICK":
                view.onExploreItemClick(action.data);
                break;

            case "ANALYTICS_FILTER_CLICK":
                view.openUsageProfile();
                break;

            case "NEWS_OPEN_CLICK":
                view.openNews();
                break;

            case "NEWS_CLICK":
                view.onNewsClick(action.data);
                break;

            case "LOCAL_APP_LAUNCH":
                AppLaunchCountModel model = (AppLaunchCountModel) action.data;//Get current app details;
                // The count is raised on the shared model, saved under the package name and the
                // list redrawn before the app launches, so the new count shows on return.
                model.setLaunchCount(model.getLaunchCount() + 1);
                AppLaunchPrefs.saveLaunchCount(model.getPackageName(), model.getLaunchCount());
                preferences.setHomeResumeAd(true);
                homeData.notifyDataSetChanged();//Force update the data;
                AppStoreHelper.launchApp(model.getPackageName());
                analytics.logDetailedEvent("App_AppUsage", null, null, null);
                break;

            case "INTEREST_SUBMIT":
                String selectedGenre = (String) action.data;
                // An empty selection keeps the card and only shows a toast.
                if (Utilities.isBlankOrNull(selectedGenre)) {
                    view.showToast("Please select at least 1 interest");
                    break;
                }

                homeData.removeSectionsOfType(10);
                ProfileUpdateRequest request = new ProfileUpdateRequest();
                // The last character of the joined string is dropped for the request, so
                // "music,art," would be sent as "music,art". Preferences store the full string.
                request.setInterests(selectedGenre.substring(0, selectedGenre.length() - 1));
                disposables.add(profileRepository.updateProfile(request)
                        .subscribe(response -> {
                            if (response.isInterestsChanged()) {
                                preferences.setUserInterests(selectedGenre);
                            }
                        }));
                break;

            case "USER_DETAILS_SUBMIT":
                view.showProgress(true);
                String value = (String) action.data;
                // Data has the form name:username; for example, "Ann:ann_1" gives the name "Ann"
                // and the username "ann_1".
                String name = value.split(":")[0];
                String username = value.split(":")[1];
                disposables.add(profileRepository.checkUserExistency(username)
                        .subscribe(response -> {
                            view.showProgress(false);
                            view.showToast("Username Already exists");
                        }, error -> handleUpdateError(error, username, name)));
                break;


            case "USER_GENDER_SUBMIT"://change in user gender
                updateGender((int) action.data);
                break;

            case "USER_DOB_SUBMIT"://change in user dob
                updateBirthday((Birthday) action.data);
                break;

            case "SOCIAL_APP_OPEN":
                String url = (String) action.data;
                view.openSocialMedia(url);
                break;

            case "SOCIAL_APP_VIEW_ALL":
                view.showFragment(SocialAppsFragment.newInstance(launchCounts), "SocialApps");
                break;

        }
    }

    /**
     * Like updateGender, it removes the sections of type 15 and shows the toast before the
     * response arrives. Only the analytics event waits for a changed date.
     */
    private void updateBirthday(Birthday birthday) {
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setDob(birthday);
        view.showToast("Birthday Updated");
        homeData.removeSectionsOfType(15);
        disposables.add(profileRepository.updateProfile(request)
                .subscribe(response -> {

                    if (response != null && response.isDobChanged()) {
                        analytics.logDetailedEvent("Submit_Info", "Birthday", null, null);
                    }

                }));
    }

    /**
     * A WishfieError with status -1 is taken to mean the username is free, and the profile update
     * follows. Any other error is shown to the user, and every branch hides the progress
     * indicator.
     */
    private void handleUpdateError(Throwable error, String username, String name) {
        if (error instanceof WishfieError) {
            if (((WishfieError) error).getStatus() == -1) {
                view.showProgress(false);
                updateProfile(username, name);
            } else {
                view.showProgress(false);
                view.showError(error.getLocalizedMessage());
            }
        } else {
            view.showProgress(false);
            view.showError(error.getLocalizedMessage());
        }

    }


    private void updateProfile(String username, String name) {
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setName(name);
        request.setUsername(username);

        // Errors here are only printed, so the view shows no failure for this step.
        disposables.add(profileRepository.updateProfile(request).subscribe(response -> onProfileUpdated(response, name, username)
                , Throwable::printStackTrace));
    }

    /**
     * Each field is saved only if the server reports it changed. The sections of type 8 are
     * removed and the toast is shown either way.
     */
    private void onProfileUpdated(ProfileUpdatedResponse response, String name, String username) {
        if (response.isNamechanged()) {
            preferences.setUserName(name);
            analytics.logDetailedEvent("Submit_Info", "Name", null, null);

        }
        if (response.isUsernameChanged()) {
            preferences.setUsername(username);
            analytics.logDetailedEvent("Submit_Info", "Username", null, null);

        }
        homeData.removeSectionsOfType(8);
        view.showToast("Details Submitted");
    }


}
