/*
 * Yields UserDao: get() fetches the HakomunaDB from its provider and passes it to
 * AppModule.provideUserDao, which returns database.getUserDao(). A null DAO makes the static
 * helper throw NullPointerException. No DAO is kept here, so every get() asks the database
 * provider again.
 */
package app.di;

import com.zalnobex.hakomuna.models.DB.HakomunaDB;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaoFactory implements Factory<UserDao> {
    private final AppModule module;

    private final Provider<HakomunaDB> databaseProvider;

    public UserDaoFactory(AppModule module, Provider<HakomunaDB> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override

    public UserDao get() {
        return provideUserDao(module, databaseProvider.get());
    }

    public static UserDaoFactory create(AppModule module, Provider<HakomunaDB> databaseProvider) {
        return new UserDaoFactory(module, databaseProvider);
    }

    public static UserDao provideUserDao(AppModule instance, HakomunaDB database) {
        return Preconditions.checkNotNull(instance.provideUserDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
