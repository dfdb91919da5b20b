/*
 * Builds AuthInterceptor objects for dagger: get() pulls an AppPreferences from the provider and
 * passes it to newInstance, which calls the constructor. The factory stores no interceptor, so
 * each get() call returns a new one.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<AppPreferences> sessionProvider;

  public AuthInterceptorFactory(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(sessionProvider.get());
  }

  public static AuthInterceptorFactory create(Provider<AppPreferences> sessionProvider) {
    return new AuthInterceptorFactory(sessionProvider);
  }

  public static AuthInterceptor newInstance(AppPreferences session) {
    return new AuthInterceptor(session);
  }
}
