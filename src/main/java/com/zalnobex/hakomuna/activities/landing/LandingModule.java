package com.zalnobex.hakomuna.activities.landing;

/**
 * An empty module; it contributes no bindings.
 */
@dagger.Module
abstract public class LandingModule {
}
