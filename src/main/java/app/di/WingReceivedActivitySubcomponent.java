/*
 * Child graph for WingReceivedActivity adding WingReceivedModule to the parent bindings;
 * AppDaggerModule maps its Factory under WingReceivedActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.wing.received.WingReceivedActivity;
import com.zalnobex.hakomuna.activities.wing.received.WingReceivedModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = WingReceivedModule.class)
public interface WingReceivedActivitySubcomponent extends AndroidInjector<WingReceivedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WingReceivedActivity> {
    }
}
