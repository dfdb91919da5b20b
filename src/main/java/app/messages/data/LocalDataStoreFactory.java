/*
 * Dagger factory that builds a LocalDataStore from three DAO providers. get() asks each provider
 * for its DAO at call time and constructs a new store on every call, so sharing one instance has
 * to come from whatever scope wraps this factory. newInstance builds a store from DAOs the caller
 * already holds.
 */
package app.messages.data;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataStoreFactory implements Factory<LocalDataStore> {
    private final Provider<UserDao> userDaoProvider;

    private final Provider<MessageDao> messageDaoProvider;

    private final Provider<WingDao> wingDaoProvider;

    public LocalDataStoreFactory(Provider<UserDao> userDaoProvider,
            Provider<MessageDao> messageDaoProvider, Provider<WingDao> wingDaoProvider) {
        this.userDaoProvider = userDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.wingDaoProvider = wingDaoProvider;
    }

    public static LocalDataStoreFactory create(Provider<UserDao> userDaoProvider,
            Provider<MessageDao> messageDaoProvider, Provider<WingDao> wingDaoProvider) {
        return new LocalDataStoreFactory(userDaoProvider, messageDaoProvider, wingDaoProvider);
    }

    public static LocalDataStore newInstance(UserDao userDao, MessageDao messageDao,
            WingDao wingDao) {
        return new LocalDataStore(userDao, messageDao, wingDao);
    }

    @Override
    public LocalDataStore get() {
        // Providers are read in constructor order: user DAO, then message DAO, then wing DAO.
        return newInstance(userDaoProvider.get(), messageDaoProvider.get(), wingDaoProvider.get());
    }
}
