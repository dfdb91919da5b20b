/*
 * A Dagger subcomponent for one ListFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ui.friends.list.ListFragment;
import ui.friends.list.ListModule;

/**
 * Subcomponent that injects ListFragment using bindings from ListModule.
 */
@Subcomponent(modules = ListModule.class)
public interface ListFragmentSubcomponent extends AndroidInjector<ListFragment> {
  /**
   * Dagger generates this factory, and create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ListFragment> {
  }
}
