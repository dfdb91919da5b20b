/*
 * Child graph for SearchUserActivity that installs SearchUserModule over the parent bindings;
 * AppDaggerModule maps its Factory under SearchUserActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.searchusers.SearchUserActivity;
import com.zalnobex.hakomuna.activities.searchusers.SearchUserModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        SearchUserModule.class
})
public interface SearchUserActivitySubcomponent extends AndroidInjector<SearchUserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchUserActivity> {
    }
}
