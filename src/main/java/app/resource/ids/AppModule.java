/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package app.resource.ids;

import dagger.Module;

@Module
public class AppModule {
}
