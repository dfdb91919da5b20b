/*
 * Registers a per-object injector for ten activities and one messaging service. Each @Binds
 * @IntoMap method puts a subcomponent factory into a map keyed by the target class. When an object
 * is injected, dagger.android looks its class up in that map and builds a fresh subcomponent from
 * the factory to fill its fields. Each subcomponent listed in the module's subcomponents array
 * needs a matching binding here, or injecting that class fails at runtime with no factory found.
 */
package app.di;

import app.di2.FeatureModule;

import com.zalnobex.core.dagger.CoreModule;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.chat.match.StrangerChatActivity;
import com.zalnobex.hakomuna.activities.guest.GuestLoginActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.searchusers.SearchUserActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;
import com.zalnobex.hakomuna.activities.splash.SplashActivity;
import com.zalnobex.hakomuna.activities.wing.received.WingReceivedActivity;
import com.zalnobex.hakomuna.activities.wing.send.WingSentActivity;
import com.zalnobex.hakomuna.activities.wing.write.WingCreateActivity;
import com.zalnobex.hakomuna.notifications.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the activities and the messaging service to their subcomponents, and pulls in the
 * fragment and core-screen bindings.
 */
@Module(includes = {CoreModule.class, FeatureModule.class}, subcomponents = {
        SplashActivitySubcomponent.class,
        LandingActivitySubcomponent.class,
        GuestLoginActivitySubcomponent.class,
        SettingsActivitySubcomponent.class,
        ChatActivitySubcomponent.class,
        StrangerChatActivitySubcomponent.class,
        SearchUserActivitySubcomponent.class,
        WingCreateActivitySubcomponent.class,
        WingReceivedActivitySubcomponent.class,
        WingSentActivitySubcomponent.class,
        FirebaseMessagingSubcomponent.class
})
public abstract class AppDaggerModule {

    // The key must be the exact runtime class, since the lookup uses the injected object's own
    // class; a subclass of SplashActivity would find no entry.
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashActivity(SplashActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(LandingActivity.class)
    abstract AndroidInjector.Factory<?> bindLandingActivity(LandingActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(GuestLoginActivity.class)
    abstract AndroidInjector.Factory<?> bindGuestLoginActivity(GuestLoginActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindSettingsActivity(SettingsActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<?> bindChatActivity(ChatActivitySubcomponent.Factory factory);

    // Chat and stranger-chat screens get separate keys and separate subcomponents, so each carries
    // its own screen module beside FeatureModule.
    @Binds
    @IntoMap
    @ClassKey(StrangerChatActivity.class)
    abstract AndroidInjector.Factory<?> bindStrangerChatActivity(StrangerChatActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(SearchUserActivity.class)
    abstract AndroidInjector.Factory<?> bindSearchUserActivity(SearchUserActivitySubcomponent.Factory factory);

    // The three wing screens each map to their own subcomponent, each installing a single screen
    // module.
    @Binds
    @IntoMap
    @ClassKey(WingCreateActivity.class)
    abstract AndroidInjector.Factory<?> bindWingCreateActivity(WingCreateActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(WingReceivedActivity.class)
    abstract AndroidInjector.Factory<?> bindWingReceivedActivity(WingReceivedActivitySubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(WingSentActivity.class)
    abstract AndroidInjector.Factory<?> bindWingSentActivity(WingSentActivitySubcomponent.Factory factory);

    // The service's entry sits in the same class-keyed map as the activities, so one dispatching
    // injector serves both. FirebaseMessagingSubcomponent declares no modules, so only bindings
    // visible from the parent graph reach it.
    @Binds
    @IntoMap
    @ClassKey(MyFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindMyFirebaseMessagingService(FirebaseMessagingSubcomponent.Factory factory);
}
