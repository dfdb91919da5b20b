/*
 * Builds WingCreatePresenterImpl objects on request. In get, the view and both data stores are
 * taken from their providers and passed to the constructor. The view is then written again through
 * BasePresenter_MembersInjector. Two view providers are kept, one for the constructor and one for
 * that later write, so each get call asks for a view twice.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WingCreatePresenterFactory implements Factory<WingCreatePresenterImpl> {
    private final Provider<WingCreateView> viewProvider;

    private final Provider<MessageRepository> remoteRepositoryProvider;

    private final Provider<LocalDataStore> localRepositoryProvider;

    /**
     * Feeds the inherited view field after construction, separately from viewProvider, which feeds
     * the constructor.
     */
    private final Provider<WingCreateView> baseViewProvider;

    public WingCreatePresenterFactory(Provider<WingCreateView> viewProvider, Provider<MessageRepository> remoteRepositoryProvider, Provider<LocalDataStore> localRepositoryProvider, Provider<WingCreateView> baseViewProvider) {
        this.viewProvider = viewProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.baseViewProvider = baseViewProvider;
    }

    public static WingCreatePresenterFactory create(Provider<WingCreateView> viewProvider, Provider<MessageRepository> remoteRepositoryProvider, Provider<LocalDataStore> localRepositoryProvider, Provider<WingCreateView> baseViewProvider) {
        return new WingCreatePresenterFactory(viewProvider, remoteRepositoryProvider, localRepositoryProvider, baseViewProvider);
    }

    /**
     * Constructs only; a caller using this directly skips the injectView step that get performs.
     */
    public static WingCreatePresenterImpl newInstance(WingCreateView view, MessageRepository remoteRepository, LocalDataStore localRepository) {
        return new WingCreatePresenterImpl(view, remoteRepository, localRepository);
    }

    @Override
    public WingCreatePresenterImpl get() {
        // Every call asks each provider anew, so whether instances are shared depends on how each
        // provider is scoped.
        WingCreatePresenterImpl instance = newInstance(viewProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get());
        // Runs after construction because it writes into the finished instance.
        BasePresenter_MembersInjector.injectView(instance, baseViewProvider.get());
        return instance;
    }
}
