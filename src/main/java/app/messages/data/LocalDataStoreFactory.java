package app.messages.data;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new store from fresh provider values; the three providers map one-to-one to
 * the DAO parameters.
 */
public final class LocalDataStoreFactory implements Factory<LocalDataStore> {
    private final Provider<UserDao> userDaoProvider;

    private final Provider<MessageDao> conversationDaoProvider;

    private final Provider<WingDao> messageDaoProvider;

    public LocalDataStoreFactory(Provider<UserDao> userDaoProvider,
            Provider<MessageDao> conversationDaoProvider, Provider<WingDao> messageDaoProvider) {
        this.userDaoProvider = userDaoProvider;
        this.conversationDaoProvider = conversationDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
    }

    public static LocalDataStoreFactory create(Provider<UserDao> userDaoProvider,
            Provider<MessageDao> conversationDaoProvider, Provider<WingDao> messageDaoProvider) {
        return new LocalDataStoreFactory(userDaoProvider, conversationDaoProvider, messageDaoProvider);
    }

    /**
     * Static, so the store can be built without providers.
     */
    public static LocalDataStore newInstance(UserDao userDao, MessageDao conversationDao,
            WingDao messageDao) {
        return new LocalDataStore(userDao, conversationDao, messageDao);
    }

    @Override
    public LocalDataStore get() {
        // Argument order matches the constructor: UserDao, MessageDao, then WingDao.
        return newInstance(userDaoProvider.get(), conversationDaoProvider.get(), messageDaoProvider.get());
    }
}
