/*
 * Injector for BackStackFragment, built from BackStackModule and ConversationsModule; its Factory
 * is the entry LandingModule puts into the injector map.
 */
package com.zalnobex.hakomuna.activities.landing;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.conversations.inject.ConversationsModule;
import app.mvp.backstack.BackStackFragment;
import app.mvp.backstack.BackStackModule;

@Subcomponent(modules = {BackStackModule.class, ConversationsModule.class})
public interface LandingSubcomponent extends AndroidInjector<BackStackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackStackFragment> {
    }
}
