/*
 * Builds and caches the Retrofit and OkHttp objects used to reach the API, with one 10 MB disk
 * cache shared by both clients. getApi gives a client that uses the network when a connection
 * exists and, when none does, falls back to cached responses up to seven days stale. getOfflineApi
 * accepts such stale cached data on every request. Each object is built lazily and only once, and
 * Gson picks a BaseMessage subclass from the JSON "type" field.
 */
package com.zalnobex.hakomuna.models.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.BaseMessage;
import com.zalnobex.hakomuna.pojo.ImageMessage;
import com.zalnobex.hakomuna.pojo.TextMessage;
import com.zalnobex.hakomuna.pojo.types.MessageType;
import com.google.gson.Gson;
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
    private Context context;

    private Retrofit retrofit;

    private Retrofit offlineRetrofit;

    private OkHttpClient okHttpClient;

    private OkHttpClient offlineClient;

    private Gson gson;

    private Cache cache;

    private GsonConverterFactory converterFactory;

    public static final String baseUrl = ApiConstants.BASE_URL;

    AuthInterceptor interceptor;

    @Inject
    public RetrofitManager(Context context, AppPreferences preferences, AuthInterceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
    }

    /**
     * Returns false when there is no active network, and also when the lookup throws (for example
     * on a null ConnectivityManager), so any failure counts as offline.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            return networkInfo != null && networkInfo.isConnectedOrConnecting();

        } catch (Exception e) {
            Log.w("CoreRetrofitManager", e.toString());
        }
        return false;
    }


    public HakomunaAPIs getApi() {
        // Application interceptors run in the order added: the offline rewrite, then body
        // re-buffering, auth and the extra headers. The network interceptor runs only when a
        // request actually reaches the network, not on a cache hit. This also overwrites
        // okHttpClient, even if getOkHttpClient built one earlier.
        if (retrofit == null) {
            okHttpClient = new OkHttpClient.Builder().protocols(ApiConstants.PROTOCOLS)
                    .addInterceptor(offlineCacheInterceptor())
                    .addInterceptor(networkCallTagInterceptor())
                    .addInterceptor(interceptor)
                    .addInterceptor(headersInterceptor())
                    .addNetworkInterceptor(responseCacheInterceptor())
                    .cache(getCache())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(
                            getConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }

        // Each call creates a new proxy, but every proxy shares the one Retrofit instance and its
        // client.
        return retrofit.create(HakomunaAPIs.class);
    }

    public HakomunaAPIs getOfflineApi() {
        // Unlike getApi, this client has no network interceptor, and it rewrites every request,
        // online or not, to accept cached answers up to seven days stale.
        if (offlineRetrofit == null) {
            offlineClient = new OkHttpClient.Builder().protocols(ApiConstants.PROTOCOLS)
                    .addInterceptor(networkCallTagInterceptor())
                    .addInterceptor(interceptor)
                    .addInterceptor(headersInterceptor())
                    .addInterceptor(requestCacheInterceptor())
                    .cache(getCache())
                    .build();

            offlineRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(getConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(offlineClient)
                    .build();
        }

        return offlineRetrofit.create(HakomunaAPIs.class);
    }

    public Gson getGson() {
        if (gson == null) {
            // JSON objects whose "type" equals String.valueOf(MessageType.IMAGE_MESSAGE) become
            // ImageMessage, and those matching TEXT_MESSAGE become TextMessage. An unregistered
            // label makes deserialization into BaseMessage fail.
            RuntimeTypeAdapterFactory<BaseMessage> runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory
                    .of(BaseMessage.class, "type")
                    .registerSubtype(ImageMessage.class, String.valueOf(MessageType.IMAGE_MESSAGE))
                    .registerSubtype(TextMessage.class, String.valueOf(MessageType.TEXT_MESSAGE));

            gson = new GsonBuilder().registerTypeAdapterFactory(runtimeTypeAdapterFactory).create();
        }
        return gson;
    }

    public GsonConverterFactory getConverterFactory() {

        if (converterFactory == null) {
            converterFactory = GsonConverterFactory.create(getGson());
        }
        return converterFactory;
    }

    private Cache getCache() {
        if (cache == null) {
            try {
                // If creation throws, the error is logged, cache stays null and the next call
                // tries again.
                cache = new Cache(new File(context.getCacheDir(), "http-cache"), 10 * 1024 * 1024); // 10 MB
            } catch (Exception e) {
                Log.e("CoreRetrofitManager", "Could not create Cache!");
            }
        }
        return cache;
    }

    private Interceptor responseCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());

            CacheControl cc;
            if (isNetworkAvailable()) {
                cc = new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build();
            } else {
                cc = new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build();
            }

            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cc.toString())
                    .build();
        };
    }

    private Interceptor requestCacheInterceptor() {
        return chain -> {
            CacheControl cc;
            Request request = chain.request();

            // OkHttp may then answer from a cached entry up to seven days past expiry; with no
            // usable entry, the request still goes to the network.
            cc = new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();

            request = request.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .cacheControl(cc)
                    .build();

            return chain.proceed(request);
        };
    }

    private Interceptor offlineCacheInterceptor() {
        return chain -> {
            Request request = chain.request();
            // prevent caching when network is on. For that we use the "networkInterceptor"

            if (!isNetworkAvailable()) {
                // Reached only offline: the request accepts cached responses up to seven days
                // stale.
                CacheControl cc = new CacheControl.Builder()
                .maxStale(7, TimeUnit.DAYS)
                .build();

                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .cacheControl(cc)
                        .build();
            }
            return chain.proceed(request);
        };
    }

    private Interceptor networkCallTagInterceptor() {
        return new Interceptor() {
            private String tag;

            @Override
            public Response intercept(Chain chain) throws IOException {
                // A fresh four-character tag is made on each call and kept in this interceptor
                // instance's field.
                tag = "network-call-" + Utilities.randomString(4);

                Request request = chain.request();

                Response response = chain.proceed(request);

                // BEWARE of HUGE BUFFER
                String string_response = response.body().string();

                // string() above consumes and closes the body, so a new body with the same text
                // and content type must replace it before the response is passed on.
                return response.newBuilder()
                        .body(ResponseBody.create(response.body().contentType(),
                                        string_response))
                        .build();
            }
        };
    }

    private Interceptor headersInterceptor() {
        return chain -> {
            // addHeader appends, so any same-named header set earlier stays alongside these.
            Request request = chain
                    .request()
                    .newBuilder()
                    .addHeader("version", "android 3.1.3")
                    .addHeader("application-id", "messenger.messenger.messanger.messenger").build();
            return chain.proceed(request);
        };
    }

    public OkHttpClient getOkHttpClient() {
        // Uses the same interceptors as getApi, but with body re-buffering placed after auth and
        // headers. If getApi ran first, this returns getApi's client instead.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().protocols(ApiConstants.PROTOCOLS)
                    .addInterceptor(offlineCacheInterceptor())
                    .addInterceptor(interceptor)
                    .addInterceptor(headersInterceptor())
                    .addInterceptor(networkCallTagInterceptor())
                    .addNetworkInterceptor(responseCacheInterceptor())
                    .cache(getCache())
                    .build();
        }

        return okHttpClient;
    }

}
