/*
 * A Dagger subcomponent for one StrangerFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.stranger.home.StrangerFragment;
import app.stranger.home.StrangerModule;

/**
 * Subcomponent that injects StrangerFragment using bindings from StrangerModule.
 */
@Subcomponent(modules = StrangerModule.class)
public interface StrangerFragmentSubcomponent extends AndroidInjector<StrangerFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<StrangerFragment> {
  }
}
