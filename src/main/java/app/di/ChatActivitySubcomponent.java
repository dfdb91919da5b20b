/*
 * Child graph for ChatActivity that adds ChatModule and FeatureModule to the parent bindings;
 * AppDaggerModule maps its Factory under ChatActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.chat.ChatModule;

import app.di2.FeatureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        ChatModule.class,
        FeatureModule.class
})
public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {
    }
}
