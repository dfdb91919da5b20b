/*
 * A Dagger subcomponent for one LoginFragment; it declares nothing beyond AndroidInjector's inject
 * method.
 */
package app.conversations.inject;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ui.login.LoginFragment;
import ui.login.LoginModule;

/**
 * Injects LoginFragment instances using the bindings from LoginModule.
 */
@Subcomponent(modules = {LoginModule.class})
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  // Dagger implements this factory, and its create method receives the fragment and builds the
  // subcomponent.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginFragment> {}
}
