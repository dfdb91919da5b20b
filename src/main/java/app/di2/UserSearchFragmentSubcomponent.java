/*
 * A Dagger subcomponent for one UserSearchFragment; it adds nothing beyond AndroidInjector's
 * inject method.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.search.users.UserSearchFragment;
import app.search.users.UserSearchModule;

/**
 * Subcomponent that injects UserSearchFragment using bindings from UserSearchModule.
 */
@Subcomponent(modules = UserSearchModule.class)
public interface UserSearchFragmentSubcomponent extends AndroidInjector<UserSearchFragment> {
  /**
   * Dagger generates this factory, and its create takes the fragment instance and returns the
   * subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UserSearchFragment> {
  }
}
