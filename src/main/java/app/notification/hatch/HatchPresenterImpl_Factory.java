package app.notification.hatch;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HatchPresenterImpl, then sets a view on it through PresenterMembersInjector.
 */
public final class HatchPresenterImpl_Factory implements Factory<HatchPresenterImpl> {
    private final Provider<HatchView> presenterProvider;

    private final Provider<UserRepositoryImpl> repositoryProvider;

    private final Provider<AppPreferences> busProvider;

    private final Provider<HatchView> viewProvider;

    public HatchPresenterImpl_Factory(Provider<HatchView> presenterProvider,
            Provider<UserRepositoryImpl> repositoryProvider,
            Provider<AppPreferences> busProvider,
            Provider<HatchView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.busProvider = busProvider;
        this.viewProvider = viewProvider;
    }

    public static HatchPresenterImpl_Factory create(Provider<HatchView> presenterProvider,
            Provider<UserRepositoryImpl> repositoryProvider,
            Provider<AppPreferences> busProvider,
            Provider<HatchView> viewProvider) {
        return new HatchPresenterImpl_Factory(presenterProvider, repositoryProvider, busProvider, viewProvider);
    }

    public static HatchPresenterImpl newInstance(HatchView presenter,
            UserRepositoryImpl dataSource, AppPreferences mPreferences) {
        return new HatchPresenterImpl(presenter, dataSource, mPreferences);
    }

    @Override
    public HatchPresenterImpl get() {
        // The constructor receives the HatchView from presenterProvider. repositoryProvider and
        // busProvider supply the repository and the preferences.
        HatchPresenterImpl instance = newInstance(presenterProvider.get(), repositoryProvider.get(), busProvider.get());
        // A second HatchView, from viewProvider, is set after construction.
        PresenterMembersInjector.injectView(instance, viewProvider.get());
        return instance;
    }
}
