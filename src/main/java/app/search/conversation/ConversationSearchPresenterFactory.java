/*
 * Creates ConversationSearchPresenter instances for injection. get() builds a presenter from a
 * view and preferences, then sets the view again through PresenterMembersInjector, from a separate
 * provider. Construction has to come first, since injection needs an existing instance. Each call
 * yields a new presenter.
 */
package app.search.conversation;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationSearchPresenterFactory
    implements Factory<ConversationSearchPresenter> {
  private final Provider<ConversationSearchView> viewProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ConversationSearchView> injectedViewProvider;

  public ConversationSearchPresenterFactory(
      Provider<ConversationSearchView> viewProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ConversationSearchView> injectedViewProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.injectedViewProvider = injectedViewProvider;
  }

  @Override
  public ConversationSearchPresenter get() {
    // The constructor receives the view from viewProvider. The later injectView call then stores
    // the one from injectedViewProvider.
    ConversationSearchPresenter presenter = newInstance(viewProvider.get(), preferencesProvider.get());
    PresenterMembersInjector.injectView(presenter, injectedViewProvider.get());
    return presenter;
  }

  /**
   * Wraps the three providers without calling any of them. They are first read when get() runs.
   */
  public static ConversationSearchPresenterFactory create(
      Provider<ConversationSearchView> viewProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ConversationSearchView> injectedViewProvider) {
    return new ConversationSearchPresenterFactory(
        viewProvider, preferencesProvider, injectedViewProvider);
  }

  public static ConversationSearchPresenter newInstance(
      ConversationSearchView view, AppPreferences preferences) {
    return new ConversationSearchPresenter(view, preferences);
  }
}
