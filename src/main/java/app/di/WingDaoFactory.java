/*
 * Works like the other DAO factories: get() asks the database provider each time, passes the
 * result to the module, and the static helper throws NullPointerException on a null return.
 * Nothing is cached, so DAO reuse depends only on how the database provider behaves.
 */
package app.di;

import com.zalnobex.hakomuna.models.DB.HakomunaDB;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WingDao through AppModule.provideWingDao, which reads getWingDao from the
 * database.
 */
public final class WingDaoFactory implements Factory<WingDao> {
    private final AppModule module;

    private final Provider<HakomunaDB> databaseProvider;

    public WingDaoFactory(AppModule module, Provider<HakomunaDB> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override

    public WingDao get() {
        return provideWingDao(module, databaseProvider.get());
    }

    public static WingDaoFactory create(AppModule module, Provider<HakomunaDB> databaseProvider) {
        return new WingDaoFactory(module, databaseProvider);
    }

    public static WingDao provideWingDao(AppModule instance, HakomunaDB database) {
        return Preconditions.checkNotNull(instance.provideWingDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
