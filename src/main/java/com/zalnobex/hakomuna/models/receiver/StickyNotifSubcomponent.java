/*
 * Injector scope for StickyNotifReceiver; ReceiverModule binds its factory under the receiver's
 * class key.
 */
package com.zalnobex.hakomuna.models.receiver;

import dagger.Subcomponent;

import dagger.android.AndroidInjector;

@Subcomponent public interface StickyNotifSubcomponent
    extends AndroidInjector<StickyNotifReceiver> {
  @Subcomponent.Factory
  interface StickyNotifSubcomponentFactory extends AndroidInjector.Factory<StickyNotifReceiver> {

  }
}
