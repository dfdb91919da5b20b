/*
 * Dagger factory that builds AppPreferences by pulling a Context from its provider and passing it
 * to the injectable constructor; provideInstance lets callers construct one directly from a
 * Context they already hold.
 */
package app.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {  private final Provider<Context> contextProvider;  public AppPreferences_Factory(Provider<Context> contextProvider) {    this.contextProvider = contextProvider;  }  @Override  public AppPreferences get() {    return provideInstance(contextProvider.get());  }  public static AppPreferences_Factory create(Provider<Context> contextProvider) {    return new AppPreferences_Factory(contextProvider);  }  public static AppPreferences provideInstance(Context context) {    return new AppPreferences(context);  }}
