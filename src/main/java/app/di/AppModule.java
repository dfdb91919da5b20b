/*
 * Supplies app-wide objects: the application Context, one RetrofitManager built from preferences
 * and an auth interceptor, the online and offline API interfaces taken from that manager,
 * analytics, the device id, and the Room database with its DAOs. Only the network client and the
 * database are @Singleton; the API and DAO providers run again on each injection but read from
 * those shared instances.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.zalnobex.core.dagger.CoreProvidesModule;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.application.HakomunaApplication;
import com.zalnobex.hakomuna.models.DB.HakomunaDB;
import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;
import com.zalnobex.hakomuna.models.networking.HakomunaAPIs;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.AuthInterceptor;
import app.prefs.AppPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(includes = CoreProvidesModule.class)
public class AppModule {

    /**
     * Returns the application context rather than an activity, so singletons built from it, such
     * as the database and network client, hold no screen reference.
     */
    @Provides
    Context provideContext(HakomunaApplication application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    RetrofitManager provideNetworkClient(Context context, AppPreferences config, AuthInterceptor authInterceptor) {
        return new RetrofitManager(context, config, authInterceptor);
    }

    @Provides
    HakomunaAPIs provideApis(RetrofitManager networkClient) {
        return networkClient.getApi();

    }

    @Provides
    @Named("offline")
    HakomunaAPIs provideOfflineApis(RetrofitManager networkClient) {
        return networkClient.getOfflineApi();

    }

    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {

        return FirebaseAnalytics.getInstance(context);

    }

    /**
     * One database per process, so every DAO shares its invalidation tracker. The file name "HakomunaDB" must stay
     * fixed or existing data is not found; only the 1 to 2 migration is registered.
     */
    @Provides
    @Singleton
    HakomunaDB provideDatabase(Context context) {
        return Room.databaseBuilder(context, HakomunaDB.class, "HakomunaDB")
                .addMigrations(HakomunaDB.MIGRATION_1_2)
                .build();
    }

    @Provides
    public WingDao provideWingDao(HakomunaDB database) {
        return database.getWingDao();
    }


    /**
     * Unscoped and unqualified, so any injection of a plain String receives the Android id; a
     * second unqualified String binding would clash with this one.
     */
    @Provides
    public String provideDeviceId(Context context) {
        return Utilities.getAndroidId(context);
    }

    @Provides
    public UserDao provideUserDao(HakomunaDB database) {
        return database.getUserDao();
    }

    @Provides
    public MessageDao provideMessageDao(HakomunaDB database) {
        return database.getMessageDao();
    }
}
