/*
 * Child graph for StrangerChatActivity that installs StrangerChatModule and FeatureModule over the
 * parent bindings; AppDaggerModule maps its Factory under StrangerChatActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.chat.match.StrangerChatActivity;
import com.zalnobex.hakomuna.activities.chat.match.StrangerChatModule;

import app.di2.FeatureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        StrangerChatModule.class,
        FeatureModule.class
})
public interface StrangerChatActivitySubcomponent extends AndroidInjector<StrangerChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StrangerChatActivity> {
    }
}
