/*
 * Supplies HakomunaDB by taking a Context from its provider and calling AppModule.provideDatabase,
 * with a null result turned into a NullPointerException. get() itself keeps no instance and runs
 * the Room builder each time it is called, so a single database depends on how this factory is
 * wrapped.
 */
package app.di;

import android.content.Context;

import com.zalnobex.hakomuna.models.DB.HakomunaDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<HakomunaDB> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override

    public HakomunaDB get() {
        return provideDatabase(module, contextProvider.get());
    }

    public static DatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static HakomunaDB provideDatabase(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
