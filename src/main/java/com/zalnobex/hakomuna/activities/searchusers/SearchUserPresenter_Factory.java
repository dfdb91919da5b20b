/*
 * Dagger factory for the search presenter. Each get call builds a new presenter from the view and
 * repository providers, then sets the view again into the base presenter's injected field from a
 * separate provider. create only wraps the three providers, and newInstance only runs the
 * constructor, with no member injection.
 */
package com.zalnobex.hakomuna.activities.searchusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.base.BasePresenter_MembersInjector;
import app.messages.data.MessageRepository;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
  private final Provider<SearchUserView> viewProvider;

  private final Provider<MessageRepository> dataProvider;

  private final Provider<SearchUserView> memberViewProvider;

  public SearchUserPresenter_Factory(Provider<SearchUserView> viewProvider,
      Provider<MessageRepository> dataProvider, Provider<SearchUserView> memberViewProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.memberViewProvider = memberViewProvider;
  }

  @Override
  public SearchUserPresenter get() {
    SearchUserPresenter instance = newInstance(viewProvider.get(), dataProvider.get());
    // Performs the base class's field injection, which newInstance alone does not do.
    BasePresenter_MembersInjector.injectView(instance, memberViewProvider.get());
    return instance;
  }

  public static SearchUserPresenter_Factory create(Provider<SearchUserView> viewProvider,
      Provider<MessageRepository> dataProvider, Provider<SearchUserView> memberViewProvider) {
    return new SearchUserPresenter_Factory(viewProvider, dataProvider, memberViewProvider);
  }

  public static SearchUserPresenter newInstance(SearchUserView view,
      MessageRepository dataRepository) {
    return new SearchUserPresenter(view, dataRepository);
  }
}
