/*
 * Child graph for MyFirebaseMessagingService with no modules of its own, so it sees only the
 * parent's bindings.
 */
package app.di;

import com.zalnobex.hakomuna.notifications.MyFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FirebaseMessagingSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {
    }
}
