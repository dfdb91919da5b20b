package app.ui.base;

import dagger.MembersInjector;

/**
 * Assigns the view field directly. This replaces whatever the constructor stored.
 */
public final class BasePresenter_MembersInjector<M extends MvpView> implements MembersInjector<BasePresenter<M>> {  public static <M extends MvpView> void injectView(BasePresenter<M> instance, M view) {    instance.view = view;  }}
