/*
 * Yields MessageDao: get() obtains the HakomunaDB from its provider and hands it to
 * AppModule.provideMessageDao, which returns database.getMessageDao(). The static helper turns a
 * null DAO into a NullPointerException. Whether each call sees the same database depends on the
 * provider passed to create, since this class caches nothing.
 */
package app.di;

import com.zalnobex.hakomuna.models.DB.HakomunaDB;
import com.zalnobex.hakomuna.models.DB.dao.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDaoFactory implements Factory<MessageDao> {
    private final AppModule module;

    private final Provider<HakomunaDB> databaseProvider;

    public MessageDaoFactory(AppModule module, Provider<HakomunaDB> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override

    public MessageDao get() {
        return provideMessageDao(module, databaseProvider.get());
    }

    public static MessageDaoFactory create(AppModule module, Provider<HakomunaDB> databaseProvider) {
        return new MessageDaoFactory(module, databaseProvider);
    }

    public static MessageDao provideMessageDao(AppModule instance, HakomunaDB database) {
        return Preconditions.checkNotNull(instance.provideMessageDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
