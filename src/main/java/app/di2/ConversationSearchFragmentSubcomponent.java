/*
 * A Dagger subcomponent built for one ConversationSearchFragment injection. It declares no methods
 * of its own beyond AndroidInjector's inject.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.search.conversation.ConversationSearchFragment;
import app.search.conversation.ConversationSearchModule;

/**
 * Subcomponent that injects ConversationSearchFragment, with its bindings coming from
 * ConversationSearchModule.
 */
@Subcomponent(modules = ConversationSearchModule.class)
public interface ConversationSearchFragmentSubcomponent extends AndroidInjector<ConversationSearchFragment> {
  /**
   * Dagger generates the implementation, and its create method takes the fragment instance and
   * returns a subcomponent ready to inject it.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ConversationSearchFragment> {
  }
}
