/*
 * A Dagger subcomponent for one RequestFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ui.friends.requests.RequestFragment;
import ui.friends.requests.RequestModule;

/**
 * Subcomponent that injects RequestFragment using bindings from RequestModule.
 */
@Subcomponent(modules = RequestModule.class)
public interface RequestFragmentSubcomponent extends AndroidInjector<RequestFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RequestFragment> {
  }
}
