/*
 * A Dagger subcomponent for one SearchFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.stranger.search.SearchFragment;
import app.stranger.search.SearchModule;

/**
 * Subcomponent that injects SearchFragment using bindings from SearchModule.
 */
@Subcomponent(modules = SearchModule.class)
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SearchFragment> {
  }
}
