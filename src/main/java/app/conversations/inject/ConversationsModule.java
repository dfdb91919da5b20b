/*
 * Dagger module that puts an AndroidInjector factory for HatchFragment and one for LoginFragment
 * into the class-keyed injector map, so each fragment is injected by its own subcomponent.
 */
package app.conversations.inject;

import app.notification.hatch.HatchFragment;

import ui.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the fragments of this package's subcomponents: the hatch list and the login screen.
 */
@Module(subcomponents = {
        HatchFragmentSubcomponent.class,
        LoginFragmentSubcomponent.class
})
public abstract class ConversationsModule {

    // The ClassKey must match the fragment's runtime class, or the map lookup finds no factory for
    // it.
    @Binds
    @IntoMap
    @ClassKey(HatchFragment.class)
    abstract AndroidInjector.Factory<?> bindHatchFragment(HatchFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindLoginFragment(LoginFragmentSubcomponent.Factory factory);
}
