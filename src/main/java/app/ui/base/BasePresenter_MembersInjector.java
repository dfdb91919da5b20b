/*
 * Dagger members injector for BasePresenter that assigns the public view field from its provider.
 * Field injection happens on an already constructed object, so when it runs, it replaces the view
 * the constructor stored.
 */
package app.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<M extends MvpView> implements MembersInjector<BasePresenter<M>> {
  private final Provider<M> viewProvider;

  public BasePresenter_MembersInjector(Provider<M> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <M extends MvpView> MembersInjector<BasePresenter<M>> create(Provider<M> viewProvider) {
    return new BasePresenter_MembersInjector<>(viewProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M> instance) {
    injectView(instance, viewProvider.get());
  }
  public static <M extends MvpView> void injectView(BasePresenter<M> instance, M view) {    instance.view = view;  }}
