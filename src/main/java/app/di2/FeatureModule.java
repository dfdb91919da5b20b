/*
 * Registers dagger-android injector factories for twelve screen fragments, keyed by fragment
 * class, and declares the matching subcomponents and ConversationsModule so the generated
 * component can build them. Each method pairs a @ClassKey with the Factory of one listed
 * subcomponent. The entries go into the multibound map of AndroidInjector.Factory that
 * dagger-android consults when a fragment asks to be injected. A new fragment needs both a
 * subcomponent entry in the annotation and a binding method here.
 */
package app.di2;

import app.conversations.inject.ConversationsModule;
import app.conversations.ui.ConversationsFragment;
import app.home.HomeFragment;
import app.profile.ProfileFragment;
import app.search.conversation.ConversationSearchFragment;
import app.search.users.UserSearchFragment;
import app.social.ui.SocialAppsFragment;
import app.stranger.home.StrangerFragment;
import app.stranger.search.SearchFragment;
import app.wings.ui.received.ReceivedWingsFragment;
import app.wings.ui.sent.SentWingsFragment;

import ui.friends.list.ListFragment;
import ui.friends.requests.RequestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the screen fragments to their subcomponents at application level, so each fragment is
 * injected under whichever activity hosts it.
 */
@Module(includes = ConversationsModule.class, subcomponents = {
        ConversationsFragmentSubcomponent.class,
        SocialAppsFragmentSubcomponent.class,
        SearchFragmentSubcomponent.class,
        ConversationSearchFragmentSubcomponent.class,
        ListFragmentSubcomponent.class,
        StrangerFragmentSubcomponent.class,
        HomeFragmentSubcomponent.class,
        UserSearchFragmentSubcomponent.class,
        RequestFragmentSubcomponent.class,
        ProfileFragmentSubcomponent.class,
        ReceivedWingsFragmentSubcomponent.class,
        SentWingsFragmentSubcomponent.class
})
public abstract class FeatureModule {

    // The key is the exact fragment class. Injecting an instance of a subclass of a keyed fragment
    // finds no entry for it, because lookup goes by the instance's own class.
    @Binds
    @IntoMap
    @ClassKey(ConversationsFragment.class)
    abstract AndroidInjector.Factory<?> bindConversationsFragment(ConversationsFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(SocialAppsFragment.class)
    abstract AndroidInjector.Factory<?> bindSocialAppsFragment(SocialAppsFragmentSubcomponent.Factory factory);

    // This SearchFragment is the one from the stranger search package. It is a distinct key from
    // the conversation and user search fragments bound elsewhere in this module.
    @Binds
    @IntoMap
    @ClassKey(SearchFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchFragment(SearchFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(ConversationSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindConversationSearchFragment(ConversationSearchFragmentSubcomponent.Factory factory);

    // ListFragment and RequestFragment come from the ui.friends packages, not app. Keys are full
    // classes, so other classes with the same simple names would not collide.
    @Binds
    @IntoMap
    @ClassKey(ListFragment.class)
    abstract AndroidInjector.Factory<?> bindListFragment(ListFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(StrangerFragment.class)
    abstract AndroidInjector.Factory<?> bindStrangerFragment(StrangerFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindHomeFragment(HomeFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(UserSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindUserSearchFragment(UserSearchFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(RequestFragment.class)
    abstract AndroidInjector.Factory<?> bindRequestFragment(RequestFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileFragment(ProfileFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(ReceivedWingsFragment.class)
    abstract AndroidInjector.Factory<?> bindReceivedWingsFragment(ReceivedWingsFragmentSubcomponent.Factory factory);

    // Dagger rejects a second binding with the same @ClassKey at compile time, so each fragment
    // class may appear only once.
    @Binds
    @IntoMap
    @ClassKey(SentWingsFragment.class)
    abstract AndroidInjector.Factory<?> bindSentWingsFragment(SentWingsFragmentSubcomponent.Factory factory);
}
