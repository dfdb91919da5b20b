/*
 * Gives dagger.android a per-fragment graph whose inherited inject method fills the fragment's
 * injected members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.conversations.ui.ConversationsFragment;
import app.conversations.ui.ConversationsViewModelModule;

/**
 * Subcomponent that injects ConversationsFragment, with its bindings coming from
 * ConversationsViewModelModule.
 */
@Subcomponent(modules = ConversationsViewModelModule.class)
public interface ConversationsFragmentSubcomponent extends AndroidInjector<ConversationsFragment> {
  /**
   * Dagger generates this factory, whose inherited create method takes the fragment instance and
   * binds it into the new graph.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ConversationsFragment> {
  }
}
