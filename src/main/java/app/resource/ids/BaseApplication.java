/*
 * Sets up process-wide services at startup: the application stores itself as a static instance,
 * passes itself to the shared context holder, installs a log tree that drops all output, and sets
 * a Picasso singleton whose requests go through an app-specific transformer. It registers itself
 * for activity lifecycle callbacks, though each callback body is empty.
 */
package app.resource.ids;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.common.utils.ApplicationContextHolder;
import app.resource.ids.image.AppRequestTransformer;

import com.squareup.picasso.Picasso;

import dagger.android.DaggerApplication;
import androidx.multidex.MultiDex;
import timber.log.Timber;

public abstract class BaseApplication extends DaggerApplication implements Application.ActivityLifecycleCallbacks {

    private static BaseApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs once the base context is attached, so classes in secondary dex files can load
        // before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        ApplicationContextHolder.getInstance().init(this);

        Timber.plant(new LogTree());

        Picasso.Builder builder = new Picasso.Builder(this);
        builder.requestTransformer(new AppRequestTransformer(this));
        // Must come before any other Picasso singleton use, since the singleton can be set only
        // once.
        Picasso.setSingletonInstance(builder.build());

        this.registerActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    public void setHomeClass(Class<?> mainClass){}

    public abstract Class<?> injectIfNecessary();
}
