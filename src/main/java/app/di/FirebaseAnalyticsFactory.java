/*
 * Supplies FirebaseAnalytics: get() takes a Context from its provider and passes it to
 * AppModule.provideFirebaseAnalytics, which calls FirebaseAnalytics.getInstance. The factory keeps
 * no instance, so each get() goes back to getInstance; the static helper throws
 * NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override

    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
