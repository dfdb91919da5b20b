/*
 * Builds the Retrofit service for two GET endpoints that return lists of app entries, and makes
 * Gson read every entry as an AppBrowserModel. getApi creates the service on its first call under
 * the class lock and hands that same instance to every later caller. Each endpoint answers with an
 * RxJava2 Observable.
 */
package messenger.messenger.messanger.messenger.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import app.prefs.ApiConstants;
import io.reactivex.Observable;
import messenger.messenger.messanger.messenger.model.AppBrowserModel;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Client of the home feed's app cards and in-app promotions, on the app's server. Each card is
 * read as an AppBrowserModel (its deep link and landing page), which the card holders expect.
 */
public class ApiClient {

    public interface Api {

        /**
         * Retrofit fills {type} from the argument and URL-encodes it; each subscription to the
         * returned Observable sends its own request.
         */
        @GET("/api/apps/cards/{type}")
        Observable<ArrayList<AppLaunchCountModel>> getAppCardsRx(@Path("type") String type);

        @GET("/api/apps/native/{size}")
        Observable<List<AppLaunchCountModel>> getInAppNativeAds(@Path("size") String size);
    }

    private static Api api;

    /**
     * synchronized stops two threads from both seeing api as null and building two clients.
     */
    public static synchronized Api getApi() {
        if (api == null) {
            // The adapter is registered for AppLaunchCountModel exactly, so delegating to
            // AppBrowserModel.class uses Gson's reflective adapter for the subclass instead of
            // calling itself again; the lists therefore hold AppBrowserModel objects typed as
            // their parent.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(AppLaunchCountModel.class, (JsonDeserializer<AppLaunchCountModel>)
                            (json, type, context) -> context.deserialize(json, AppBrowserModel.class))
                    .create();
            api = new Retrofit.Builder()
                    .baseUrl(ApiConstants.BASE_URL)
                    .client(new OkHttpClient.Builder().protocols(ApiConstants.PROTOCOLS).build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
