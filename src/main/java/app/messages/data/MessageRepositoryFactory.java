/*
 * Dagger factory for MessageRepository that holds providers for the API, the LocalDataStore and
 * AppPreferences. Each get() call asks all three providers for a value and builds a new repository
 * from them. The static newInstance does the same with values the caller already has.
 */
package app.messages.data;

import app.prefs.AppPreferences;

import com.zalnobex.hakomuna.models.networking.HakomunaAPIs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<MessageRepository> {
    private final Provider<HakomunaAPIs> apiProvider;

    private final Provider<LocalDataStore> localStoreProvider;

    private final Provider<AppPreferences> preferencesProvider;

    public MessageRepositoryFactory(Provider<HakomunaAPIs> apiProvider, Provider<LocalDataStore> localStoreProvider,
            Provider<AppPreferences> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.localStoreProvider = localStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MessageRepositoryFactory create(Provider<HakomunaAPIs> apiProvider,
            Provider<LocalDataStore> localStoreProvider, Provider<AppPreferences> preferencesProvider) {
        return new MessageRepositoryFactory(apiProvider, localStoreProvider, preferencesProvider);
    }

    public static MessageRepository newInstance(HakomunaAPIs api, LocalDataStore localStore,
            AppPreferences preferences) {
        return new MessageRepository(api, localStore, preferences);
    }

    @Override
    public MessageRepository get() {
        // Providers are read in constructor order, API first, then local store, then preferences,
        // and a new repository is built on every call.
        return newInstance(apiProvider.get(), localStoreProvider.get(), preferencesProvider.get());
    }
}
