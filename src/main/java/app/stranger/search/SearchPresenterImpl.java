/*
 * Drives one stranger search. startSearch marks the search as started in preferences and asks the
 * repository to begin with the saved gender and region. While the screen is resumed, a UserHolder
 * on the EventBus delivers the match. A match caches the user and opens the chat; an error either
 * marks the search as blocked or shows a toast and closes the screen. searchPending tells
 * onDestroyView whether the server search still needs stopping.
 */
package app.stranger.search;

import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.AnalyticsTracker;

import app.base.mvp.BasePresenter;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.model.UserHolder;
import app.prefs.AppPreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import smartmessenger.messenger.lite.social.messenger.R;

public class SearchPresenterImpl extends BasePresenter<SearchView2> implements SearchPresenter {

    private final LocalDataStore matchCache;
    private final MessageRepository matchApi;
    /**
     * False until a match event arrives, and false again after setSearching. While true, it keeps
     * onDestroyView from stopping the search and lets retryPendingSearch restart it on resume.
     */
    private boolean searchPending;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    public SearchPresenterImpl(SearchView2 view, AppPreferences bus, MessageRepository matchApi, LocalDataStore matchCache) {
        super(view, bus);
        this.matchCache = matchCache;
        this.matchApi = matchApi;
    }

    @Override
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void foundMatch(UserHolder holder) {
        onMatchFound(holder.getUser());
    }

    @Override
    public void retryPendingSearch() {

        //Check if a search request was pending
        if (!searchPending) return;
        startSearch();

    }

    @Override
    public void startSearch() {

        // The exit dialog stops a search that this flag marks as started.
        preferences.setSearchStarted(true);
        disposables.add(matchApi.startSearch(preferences.getSelectedGender(), preferences.getSelectedLocation())
                .subscribe(started -> {}, this::onSearchError));

    }

    private void onMatchFound(UserEntity user) {

        // Set before the null check, so even an empty match counts as pending and a later resume
        // restarts the search.
        searchPending = true;

        if (user == null) return;

        matchCache.saveUser(true, user);
        view.openChat(user);
    }


    private void onSearchError(Throwable e) {
        // A WishfieError with status -33 only sets the search-blocked preference and leaves the
        // screen open; any other failure closes it.
        if(e instanceof WishfieError && ((WishfieError) e).getStatus() == -33) {
            preferences.setSearchBlocked(true);
        }else {
            // The message is read before setSearching closes the screen and detaches the view.
            view.showToast(view.getString(R.string.error_generic));
            setSearching(false);
        }
    }

    /**
     * Leaving the screen without a match (Cancel, back) takes the search off the server. Not
     * kept in disposables, which this clears.
     */
    @Override
    public void onDestroyView() {
        if (!searchPending && preferences.isSearchStarted()) {
            preferences.setSearchStarted(false);
            matchApi.stopSearch().subscribe(stopped -> {}, error -> {});
        }
        super.onDestroyView();
    }

    @Override
    public void setSearching(boolean cancel) {
        // Clearing the flag first means onDestroyView, reached after the view pops, stops the
        // server search.
        searchPending = false;
        view.onSearchStopped(cancel);
    }
}
