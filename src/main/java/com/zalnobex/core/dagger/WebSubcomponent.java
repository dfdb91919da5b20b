package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.activities.web.WebModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The factory binds the WebActivity instance so WebModule can bind it as WebScreenView.
 */
@Subcomponent(modules = {
        WebModule.class
})
public interface WebSubcomponent extends AndroidInjector<WebActivity> {

    @Subcomponent.Factory
    interface WebSubcomponentFactory extends AndroidInjector.Factory<WebActivity> {}
}
