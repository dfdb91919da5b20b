/*
 * Routes two kinds of input to the stranger home view: deep-link ActionEvents from the EventBus,
 * and feed Actions through ActionCallback. Events arrive only between onResume and onPause, which
 * register and unregister the presenter, and they are handled on the main thread. Type strings
 * that are not listed are ignored.
 */
package app.stranger.home;

import app.base.mvp.BasePresenter;
import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.conversations.ui.ConversationsFragment;
import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.profile.ProfileFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangerPresenterImpl extends BasePresenter<StrangerView> implements StrangerPresenter, ActionCallback {

    @Inject
    public StrangerPresenterImpl(StrangerView view, AppPreferences bus) {
        super(view, bus);
    }

    @Override
    public void onResume() {
        // The isRegistered check prevents EventBus from rejecting a second registration on
        // repeated resumes.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeepLinkEvent(ActionEvent e){

        // "profile" opens the user's own profile by saved username; "profile_user" opens the
        // profile named by the event payload, which must be a String.
        switch (e.getType()){

            case "conversations":
                view.showFragment(ConversationsFragment.newInstance(), "Conversations");
                break;

            case "profile":
                view.showFragment(ProfileFragment.newInstance(preferences.getUsername()), "Profile");
                break;

            case "profile_user":
                view.showFragment(ProfileFragment.newInstance((String)e.getPayload()), "Profile");
                break;

            case "stranger_preference":
                view.showGenderDialog();
                break;

            case "stranger":
                view.openStrangerSearch("deeplink");
                break;

        }

    }

    @Override
    public void onAction(Action action) {

        // Feed actions reach the same view calls as deep links, with "feed" as the search source;
        // CONVERSATION_START saves the conversation-started flag before navigating.
        switch (action.actionType){

            case "STRANGER_START":
                view.openStrangerSearch("feed");

                break;

            case "CONVERSATION_START":
                preferences.setConversationStarted(true);
                view.showFragment(ConversationsFragment.newInstance(), "Conversations");
                break;

            case "HEADER_ITEM_CLICK":
                view.onBannerClick(action.data);
                break;

            case "STRANGER_FILTER":
                view.showGenderDialog();
                break;
        }

    }
}
