/*
 * Builds two lazily created Retrofit services for CoreAPIs that share one Gson converter factory,
 * one HTTP disk cache and the injected AuthInterceptor. getCoreApis chains a
 * connectivity-dependent cache rewrite, response buffering, authentication and fixed headers. It
 * also rewrites the Cache-Control header of network responses depending on connectivity.
 * getCacheCoreApis uses the same buffering, auth and header steps but lets every request accept
 * cached entries up to seven days stale. isNetworkAvailable feeds the connectivity-dependent
 * interceptors.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.utility.Utilities;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.auth.AuthInterceptor;
import app.prefs.ApiConstants;
import app.prefs.AppPreferences;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    public static final String BASE_URL = ApiConstants.BASE_URL;
    private Context context;
    private GsonConverterFactory gsonConverterFactory;

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    /**
     * Created on first use by createCache and shared by both clients, so both read and write one
     * cache directory.
     */
    private Cache httpCache;
    AuthInterceptor authInterceptor;
    private OkHttpClient cacheOkHttpClient;
    private Retrofit cacheRetrofit;

    @Inject
    public RetrofitManager(Context context, AppPreferences session, AuthInterceptor authInterceptor) {
        this.context = context;
        this.authInterceptor = authInterceptor;
    }

    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes under the app's cache directory. If construction
     * throws, the error is logged and null is returned, which gives the client no disk cache;
     * since httpCache stays null, the next call tries again.
     */
    private Cache createCache() {
        if (httpCache == null) {
            try {
                httpCache = new Cache(new File(context.getCacheDir(), "http-cache"),
                        10 * 1024 * 1024); // 10 MB
            } catch (Exception e) {
                Log.e("CoreRetrofitManager", "Could not create Cache!");
            }
        }
        return httpCache;
    }

    private Interceptor networkCacheInterceptor() {
        return (chain -> {
            Response response = chain.proceed(chain.request());
            CacheControl cacheControl;
            if (isNetworkAvailable()) {
                cacheControl = new CacheControl.Builder() // force network call
                        .maxAge(0, TimeUnit.SECONDS)
                        .build();
            } else {
                cacheControl = new CacheControl.Builder() // force cache
                        .maxStale(7, TimeUnit.DAYS)
                        .build();
            }
            return response
                    .newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        });
    }

    /**
     * Always asks for cached responses up to 604,800 seconds (seven days) stale, whatever the
     * connectivity; if nothing suitable is cached, the request still goes to the network.
     */
    private Interceptor offlineCacheInterceptor() {
        return (chain -> {
            Request request = chain.request();
            CacheControl cacheControl = new CacheControl.Builder() // force cache
                    .maxStale(7, TimeUnit.DAYS)
                    .build();
            request = request.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .cacheControl(cacheControl)
                    .build();
            return chain.proceed(request);
        });
    }

    /**
     * Same request rewrite as offlineCacheInterceptor, but only when isNetworkAvailable reports no
     * connection; online requests pass through unchanged.
     */
    private Interceptor conditionalCacheInterceptor() {
        return (chain -> {
            Request request = chain.request();
            if (!isNetworkAvailable()) {
                CacheControl cacheControl = new CacheControl.Builder() // force cache
                        .maxStale(7, TimeUnit.DAYS)
                        .build();
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .cacheControl(cacheControl)
                        .build();
            }
            return chain.proceed(request);
        });
    }

    /**
     * Created once and reused by both Retrofit instances.
     */
    private GsonConverterFactory getGsonConverterFactory() {
        if (gsonConverterFactory == null) {
            gsonConverterFactory =
                    GsonConverterFactory.create(new GsonBuilder().create());
        }
        return gsonConverterFactory;
    }

    /**
     * Reads the whole response body into a string and rebuilds the response around it with the
     * same content type, because a body can be consumed only once; the full body is therefore held
     * in memory.
     */
    private Interceptor requestIdInterceptor() {
        return new Interceptor() {
            private String requestId;

            @Override
            public Response intercept(Chain chain) throws IOException {
                requestId = "network-call-" + Utilities.randomString(4);

                Response response = chain.proceed(chain.request());

                ResponseBody responseBody = response.body();
                String responseStr = responseBody.string();
                return response.newBuilder()
                        .body(ResponseBody.create(response.body().contentType(), responseStr))
                        .build();
            }
        };
    }

    /**
     * addHeader appends rather than replaces, so a request that already carries either header ends
     * up with two values.
     */
    private Interceptor headersInterceptor() {
        return chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("version", "android 3.1.3")
                .addHeader("application-id", "messenger.messenger.messanger.messenger")
                .build()
        );
    }

    /**
     * Application interceptors run in the order added: the offline cache rewrite, body buffering,
     * authentication, then fixed headers. A retry made inside AuthInterceptor therefore still
     * passes through the headers step. The network interceptor runs after all of them, only on
     * real network calls. The first call builds client and Retrofit; later calls reuse them and
     * only create a new service proxy.
     */
    public CoreAPIs getCoreApis() {

        if (retrofit == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .protocols(ApiConstants.PROTOCOLS)
                    .addInterceptor(conditionalCacheInterceptor())
                    .addInterceptor(requestIdInterceptor())
                    .addInterceptor(authInterceptor)
                    .addInterceptor(headersInterceptor())
                    .addNetworkInterceptor(networkCacheInterceptor())
                    .cache(createCache())
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(getGsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }

        return retrofit.create(CoreAPIs.class);
    }

    /**
     * Differs from getCoreApis by adding offlineCacheInterceptor last instead of the conditional
     * and network cache interceptors, so every call accepts week-old cached data even when online.
     * Built once, like getCoreApis.
     */
    public CoreAPIs getCacheCoreApis() {


        if (cacheRetrofit == null) {
            cacheOkHttpClient = new OkHttpClient.Builder()
                    .protocols(ApiConstants.PROTOCOLS)
                    .addInterceptor(requestIdInterceptor())
                    .addInterceptor(authInterceptor)
                    .addInterceptor(headersInterceptor())
                    .addInterceptor(offlineCacheInterceptor())
                    .cache(createCache())
                    .build();

            cacheRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(getGsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(cacheOkHttpClient)
                    .build();
        }

        return cacheRetrofit.create(CoreAPIs.class);
    }

    /**
     * A null active network counts as offline, and any exception is logged and also reported as
     * offline, which sends the cache interceptors to stale cached data.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnectedOrConnecting());
        } catch (Exception e) {
            Log.w("CoreRetrofitManager", e.toString());
            return false;
        }
    }

}
