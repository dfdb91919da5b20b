package com.zalnobex.hakomuna.calldorado;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares a subcomponent that injects MessageReceiver. Its factory is exposed as an
 * AndroidInjector.Factory through the binding below.
 */
@Module(
    subcomponents = MessageReceiverModule_ProvidesMessageReceiver.MessageReceiverSubcomponent.class
)
public abstract class MessageReceiverModule_ProvidesMessageReceiver {
  /**
   * Holds only bindings and is never instantiated.
   */
  private MessageReceiverModule_ProvidesMessageReceiver() {}

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageReceiverSubcomponent extends AndroidInjector<MessageReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageReceiver> {}
  }
}
