/*
 * A Dagger subcomponent for one HatchFragment; it adds nothing beyond AndroidInjector's inject
 * method.
 */
package app.conversations.inject;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.notification.hatch.HatchFragment;
import app.notification.hatch.HatchModule;

/**
 * Injects HatchFragment instances using the bindings from HatchModule.
 */
@Subcomponent(modules = HatchModule.class)
public interface HatchFragmentSubcomponent extends AndroidInjector<HatchFragment> {
  /**
   * Dagger implements this factory, and its create method takes the fragment and builds the
   * subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HatchFragment> {}
}
