/*
 * A Dagger subcomponent for one ProfileFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.profile.ProfileFragment;
import app.profile.ProfileModule;

/**
 * Subcomponent that injects ProfileFragment using bindings from ProfileModule.
 */
@Subcomponent(modules = ProfileModule.class)
public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {
  }
}
