package dagger.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import dagger.a.i_2;

/** Injects core Android types from an application that implements {@link h_2}. */
public final class a {
  /**
   * The class holds only static helpers, and the private constructor keeps it from being
   * instantiated.
   */
  private a() {}

  /** Injects {@code activity} if its {@link Application} implements {@link h_2}. */
  public static void a(Activity activity) {
    i_2.a(activity, "activity");
    // Only the Application is consulted, not the activity itself. An activity whose application
    // does not implement h_2 fails here with a RuntimeException naming both types.
    Application application = activity.getApplication();
    if (!(application instanceof h_2)) {
      throw new RuntimeException(
              String.format(
                      "%s does not implement %s",
                      application.getClass().getCanonicalName(),
                      h_2.class.getCanonicalName()));
    }

    // This cast cannot fail, because the instanceof check above has passed.
    a(activity, (h_2) application);
  }

  /** Injects {@code service} if its {@link Application} implements {@link h_2}. */
  public static void a(Service service) {
    i_2.a(service, "service");
    // As with activities, the service's own type is ignored, and only its Application decides
    // whether injection can proceed.
    Application application = service.getApplication();
    if (!(application instanceof h_2)) {
      throw new RuntimeException(
              String.format(
                      "%s does not implement %s",
                      application.getClass().getCanonicalName(),
                      h_2.class.getCanonicalName()));
    }

    a(service, (h_2) application);
  }

  /**
   * Injects {@code broadcastReceiver} if its {@link Application} implements {@link h_2}.
   */
  public static void a(BroadcastReceiver broadcastReceiver, Context context) {
    i_2.a(broadcastReceiver, "broadcastReceiver");
    i_2.a(context, "context");
    // The cast runs before the instanceof check. A context whose getApplicationContext() is not an
    // Application throws ClassCastException instead of the RuntimeException below.
    android.app.Application application = (Application) context.getApplicationContext();
    if (!(application instanceof h_2)) {
      throw new RuntimeException(
              String.format(
                      "%s does not implement %s",
                      application.getClass().getCanonicalName(),
                      h_2.class.getCanonicalName()));
    }

    a(broadcastReceiver, (h_2) application);
  }

  /**
   * All three entry points share this helper. The injector is fetched from the application on
   * every call and is never cached here.
   */
  private static void a(Object instance, h_2 hasAndroidInjector) {
    c_2<Object> androidInjector = hasAndroidInjector.d();
    i_2.a(
            androidInjector,
            "%s.androidInjector() returned null",
            hasAndroidInjector.getClass());
    // The instance is passed as a plain Object, so the returned injector decides how to handle its
    // concrete type.
    androidInjector.a(instance);
  }
}
