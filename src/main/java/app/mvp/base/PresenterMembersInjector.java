/*
 * Members injector that assigns AbstractPresenter's public view field from a provider.
 */
package app.mvp.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector<M extends BaseView> implements MembersInjector<AbstractPresenter<M>> {
  private final Provider<M> viewProvider;

  public PresenterMembersInjector(Provider<M> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <M extends BaseView> MembersInjector<AbstractPresenter<M>> create(Provider<M> viewProvider) {
    return new PresenterMembersInjector<>(viewProvider);
  }

  @Override
  public void injectMembers(AbstractPresenter<M> instance) {
    injectView(instance, viewProvider.get());
  }

    /**
     * BackStackPresenterFactory calls this after construction, replacing the view that the
     * constructor set with the base view provider's instance.
     */
    public static <M extends BaseView> void injectView(AbstractPresenter<M> instance, M view) {
        instance.view = view;
    }
}
