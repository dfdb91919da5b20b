package com.zalnobex.hakomuna.models.receiver;

/**
 * Declares no bindings; it is an empty module type.
 */
@dagger.Module public abstract class ReceiverModule {}
