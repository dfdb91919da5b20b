/*
 * Creates HatchPresenterImpl objects for Dagger from four providers. get builds the presenter
 * through its constructor and then runs member injection of the view. Each call to get returns a
 * new presenter and calls each provider once. newInstance builds a presenter from values already
 * at hand and skips member injection.
 */
package app.notification.hatch;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HatchPresenterImpl_Factory implements Factory<HatchPresenterImpl> {
    private final Provider<HatchView> viewProvider;

    private final Provider<UserRepositoryImpl> repositoryProvider;

    private final Provider<AppPreferences> preferencesProvider;

    /**
     * Separate from viewProvider; it supplies the view passed to PresenterMembersInjector after
     * construction.
     */
    private final Provider<HatchView> injectedViewProvider;

    public HatchPresenterImpl_Factory(Provider<HatchView> viewProvider,
            Provider<UserRepositoryImpl> repositoryProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<HatchView> injectedViewProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.injectedViewProvider = injectedViewProvider;
    }

    public static HatchPresenterImpl_Factory create(Provider<HatchView> viewProvider,
            Provider<UserRepositoryImpl> repositoryProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<HatchView> injectedViewProvider) {
        return new HatchPresenterImpl_Factory(viewProvider, repositoryProvider, preferencesProvider, injectedViewProvider);
    }

    /**
     * Static so a component can construct the presenter directly; unlike get, it does not call
     * PresenterMembersInjector.
     */
    public static HatchPresenterImpl newInstance(HatchView view,
            UserRepositoryImpl dataSource, AppPreferences mPreferences) {
        return new HatchPresenterImpl(view, dataSource, mPreferences);
    }

    @Override
    public HatchPresenterImpl get() {
        // The constructor receives the HatchView from viewProvider. repositoryProvider and
        // preferencesProvider supply the repository and the preferences.
        HatchPresenterImpl instance = newInstance(viewProvider.get(), repositoryProvider.get(), preferencesProvider.get());
        // A second HatchView, from injectedViewProvider, is set after construction.
        PresenterMembersInjector.injectView(instance, injectedViewProvider.get());
        return instance;
    }
}
