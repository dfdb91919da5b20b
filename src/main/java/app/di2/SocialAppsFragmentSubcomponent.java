/*
 * A Dagger subcomponent for one SocialAppsFragment; it adds nothing beyond AndroidInjector's
 * inject method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.social.ui.SocialAppsFragment;
import app.social.ui.SocialModule;

/**
 * Subcomponent that injects SocialAppsFragment using bindings from SocialModule.
 */
@Subcomponent(modules = SocialModule.class)
public interface SocialAppsFragmentSubcomponent extends AndroidInjector<SocialAppsFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment and returns the subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SocialAppsFragment> {
  }
}
