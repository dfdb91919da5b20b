/*
 * Dagger factory for SocialPresenterImpl. get() builds the presenter from one SocialView and the
 * preferences. It then passes the presenter and a second SocialView, taken from fragmentProvider,
 * to PresenterMembersInjector.injectView before returning it. Both view providers are asked once
 * per call.
 */
package app.social.ui;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPresenterFactory implements Factory<SocialPresenterImpl> {
    private final Provider<SocialView> viewProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<SocialView> fragmentProvider;

    public SocialPresenterFactory(Provider<SocialView> viewProvider, Provider<AppPreferences> preferencesProvider, Provider<SocialView> fragmentProvider) {
        this.viewProvider = viewProvider;
        this.preferencesProvider = preferencesProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static SocialPresenterFactory create(Provider<SocialView> viewProvider, Provider<AppPreferences> preferencesProvider, Provider<SocialView> fragmentProvider) {
        return new SocialPresenterFactory(viewProvider, preferencesProvider, fragmentProvider);
    }

    public static SocialPresenterImpl newInstance(SocialView view, AppPreferences preferences) {
        return new SocialPresenterImpl(view, preferences);
    }

    @Override
    public SocialPresenterImpl get() {
        SocialPresenterImpl instance = newInstance(viewProvider.get(), preferencesProvider.get());
        // Runs after construction, so injectView receives a presenter whose constructor has
        // already run with the first view.
        PresenterMembersInjector.injectView(instance, fragmentProvider.get());
        return instance;
    }
}
