/*
 * Creates UserRepositoryImpl instances for dagger from three providers: the session store, the
 * profile cache and the remote repository. get() asks all three providers on every call and hands
 * the values to newInstance, which calls the constructor with them in the same order. The factory
 * keeps no built instance, so repeated get() calls create new repositories.
 */
package app.user;

import app.prefs.AppPreferences;
import app.profile.cache.ProfileCache;
import app.profile.remote.UserRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
    private final Provider<AppPreferences> sessionProvider;

    private final Provider<ProfileCache> localDataSourceProvider;

    private final Provider<UserRemoteRepository> remoteDataSourceProvider;

    public UserRepositoryFactory(Provider<AppPreferences> sessionProvider, Provider<ProfileCache> localDataSourceProvider, Provider<UserRemoteRepository> remoteDataSourceProvider) {
        this.sessionProvider = sessionProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public UserRepositoryImpl get() {
        // Provider order here must match newInstance's parameters: session, local cache, then
        // remote source.
        return newInstance(sessionProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    public static UserRepositoryFactory create(Provider<AppPreferences> sessionProvider, Provider<ProfileCache> localDataSourceProvider, Provider<UserRemoteRepository> remoteDataSourceProvider) {
        return new UserRepositoryFactory(sessionProvider, localDataSourceProvider, remoteDataSourceProvider);
    }

    /**
     * Static path also used by get(); callers already holding concrete values can build the
     * repository without providers.
     */
    public static UserRepositoryImpl newInstance(AppPreferences session, ProfileCache localDataSource, UserRemoteRepository remoteDataSource) {
        return new UserRepositoryImpl(session, localDataSource, remoteDataSource);
    }
}
