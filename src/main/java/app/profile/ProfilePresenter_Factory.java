/*
 * Creates ProfilePresenterImpl instances for injection. get() builds a new presenter from the
 * view, repository, preferences and local-store providers, then passes it to
 * PresenterMembersInjector.injectView with a second view provider. create and the constructor take
 * the same five providers in the same order, with memberViewProvider last, while the fields
 * declare it first. newInstance only runs the constructor, so callers who use it directly skip the
 * member injection.
 */
package app.profile;

import dagger.internal.Factory;

import app.prefs.AppPreferences;
import app.mvp.base.PresenterMembersInjector;
import app.user.UserRepositoryImpl;
import app.messages.data.LocalDataStore;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenterImpl> {
    private final Provider<ProfileView> memberViewProvider;

    private final Provider<ProfileView> viewProvider;

    private final Provider<UserRepositoryImpl> friendsApiProvider;

    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<LocalDataStore> localStoreProvider;

    public ProfilePresenter_Factory(
            Provider<ProfileView> viewProvider,
            Provider<UserRepositoryImpl> friendsApiProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<LocalDataStore> localStoreProvider,
            Provider<ProfileView> memberViewProvider) {
        this.memberViewProvider = memberViewProvider;
        this.viewProvider = viewProvider;
        this.friendsApiProvider = friendsApiProvider;
        this.preferencesProvider = preferencesProvider;
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public ProfilePresenterImpl get() {
        // Each call makes a new presenter, and nothing is cached here.
        ProfilePresenterImpl instance = newInstance(viewProvider.get(), friendsApiProvider.get(), preferencesProvider.get(),
                localStoreProvider.get());
        // Member injection runs only after the constructor has finished.
        PresenterMembersInjector.injectView(instance, memberViewProvider.get());
        return instance;
    }

    public static ProfilePresenter_Factory create(
            Provider<ProfileView> viewProvider,
            Provider<UserRepositoryImpl> friendsApiProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<LocalDataStore> localStoreProvider,
            Provider<ProfileView> memberViewProvider) {
        return new ProfilePresenter_Factory(viewProvider, friendsApiProvider,
                preferencesProvider, localStoreProvider, memberViewProvider);
    }

    public static ProfilePresenterImpl newInstance(
            ProfileView view,
            UserRepositoryImpl api,
            AppPreferences preferences,
            LocalDataStore dbStore) {
        return new ProfilePresenterImpl(view, api, preferences, dbStore);
    }
}
