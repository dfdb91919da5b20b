/*
 * Supplies the objects the core screens inject for networking and configuration: one
 * RetrofitManager built from context, preferences and the auth interceptor, the two CoreAPIs
 * variants that manager exposes, and the FirebaseRemoteConfig instance. Including AppModule brings
 * its bindings into any component that installs this module.
 */
package com.zalnobex.core.dagger;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.auth.AuthInterceptor;
import app.network.RetrofitManager;
import app.prefs.AppPreferences;
import app.resource.ids.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(includes = {
        AppModule.class
})
public class CoreProvidesModule {

    // One manager, and so one OkHttp client and cache, per process.
    @Provides
    @Singleton
    RetrofitManager provideNetworkClient(Context context, AppPreferences appPreferences, AuthInterceptor authInterceptor){
        return new RetrofitManager(context, appPreferences, authInterceptor);
    }

    // Qualified with @Named("cache"); an unqualified CoreAPIs request gets getCoreApis instead, so
    // each injection site picks the variant by its qualifier.
    @Provides
    @Named("cache")
    CoreAPIs provideCacheCoreApi(RetrofitManager retrofitManager){
        return retrofitManager.getCacheCoreApis();
    }

    @Provides
    CoreAPIs provideCoreApi(RetrofitManager retrofitManager){
        return retrofitManager.getCoreApis();
    }

    // Not scoped here; each request calls getInstance, which returns the shared instance for the
    // default Firebase app.
    @Provides
    FirebaseRemoteConfig provideRemoteConfig(){
        return FirebaseRemoteConfig.getInstance();
    }

}
