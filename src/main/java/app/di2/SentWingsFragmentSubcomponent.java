/*
 * A Dagger subcomponent for one SentWingsFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.wings.ui.sent.SentWingsFragment;
import app.wings.ui.sent.SentWingsModule;

/**
 * Subcomponent that injects SentWingsFragment using bindings from SentWingsModule.
 */
@Subcomponent(modules = SentWingsModule.class)
public interface SentWingsFragmentSubcomponent extends AndroidInjector<SentWingsFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment instance and returns the
   * subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SentWingsFragment> {
  }
}
