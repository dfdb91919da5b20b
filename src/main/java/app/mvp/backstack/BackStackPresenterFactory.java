package app.mvp.backstack;

import app.mvp.base.PresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating BackStackPresenter objects.
 */
public final class BackStackPresenterFactory implements Factory<BackStackPresenterImpl> {
    /**
     * The view provider.
     */
    private final Provider<BackStackView> viewProvider;

    /**
     * The base view provider.
     */
    private final Provider<BackStackView> baseViewProvider;

    /**
     * Instantiates a new back stack presenter factory.
     *
     * @param viewProvider     the view provider
     * @param baseViewProvider the base view provider
     */
    public BackStackPresenterFactory(Provider<BackStackView> viewProvider, Provider<BackStackView> baseViewProvider) {
        this.viewProvider = viewProvider;
        this.baseViewProvider = baseViewProvider;
    }

    /**
     * Creates a new factory.
     *
     * @param viewProvider     the view provider
     * @param baseViewProvider the base view provider
     * @return the back stack presenter factory
     */
    public static BackStackPresenterFactory create(Provider<BackStackView> viewProvider,
                                                   Provider<BackStackView> baseViewProvider) {
        // Providers are stored, not called; get() calls each once per presenter created.
        return new BackStackPresenterFactory(viewProvider, baseViewProvider);
    }

    /**
     * Creates a new BackStackPresenter object.
     *
     * @param view the view
     * @return the back stack presenter impl
     */
    public static BackStackPresenterImpl newInstance(BackStackView view) {
        // Skips member injection, so the view is only what the constructor set.
        return new BackStackPresenterImpl(view);
    }

    @Override
    public BackStackPresenterImpl get() {
        // The view is set twice: by the constructor from viewProvider, then by member injection
        // from baseViewProvider, which wins.
        BackStackPresenterImpl result = newInstance(viewProvider.get());
        PresenterMembersInjector.injectView(result, baseViewProvider.get());
        return result;
    }
}
