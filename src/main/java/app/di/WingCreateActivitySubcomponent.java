/*
 * Child graph for WingCreateActivity adding WingCreateModule to the parent bindings;
 * AppDaggerModule maps its Factory under WingCreateActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.wing.write.WingCreateActivity;
import com.zalnobex.hakomuna.activities.wing.write.WingCreateModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = WingCreateModule.class)
public interface WingCreateActivitySubcomponent extends AndroidInjector<WingCreateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WingCreateActivity> {
    }
}
