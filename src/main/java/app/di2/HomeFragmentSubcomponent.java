/*
 * A Dagger subcomponent for one HomeFragment; it adds nothing beyond AndroidInjector's inject.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.home.HomeFragment;
import app.home.HomeModule;

/**
 * Subcomponent that injects HomeFragment using bindings from HomeModule.
 */
@Subcomponent(modules = HomeModule.class)
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  /**
   * Dagger generates this factory, and create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HomeFragment> {
  }
}
