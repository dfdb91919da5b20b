/*
 * A Dagger subcomponent built for one ReceivedWingsFragment; it declares nothing beyond
 * AndroidInjector's inject method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.wings.ui.received.ReceivedWingsFragment;
import app.wings.ui.received.ReceivedWingsModule;

/**
 * Subcomponent that injects ReceivedWingsFragment, with its bindings coming from
 * ReceivedWingsModule.
 */
@Subcomponent(modules = ReceivedWingsModule.class)
public interface ReceivedWingsFragmentSubcomponent extends AndroidInjector<ReceivedWingsFragment> {
  /**
   * Dagger generates the implementation, and create takes the fragment instance and returns a
   * subcomponent ready to inject it.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ReceivedWingsFragment> {
  }
}
