/*
 * Keeps one socket.io connection to ApiConstants.BASE_URL open while the profile is complete and
 * the socket setting is on, and passes each "notification" event to NotificationDispatcher with 1
 * as the second argument. connect builds the socket over RetrofitManager's OkHttp client, using
 * the websocket transport only, and registerSocketListeners attaches the handlers. Errors and
 * disconnects report false to the ConnectionListener. While preferences allow retries, an error
 * either refreshes an expired token and then reconnects, or reconnects directly. A change to the
 * "access_token" preference runs reconnect, while logout and finalize only disconnect.
 */
package com.zalnobex.hakomuna.notifications;

import android.content.SharedPreferences;
import android.util.Log;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;
import com.zalnobex.hakomuna.pojo.PushNotification;
import com.crashlytics.android.Crashlytics;

import app.auth.AuthInterceptor;
import app.prefs.ApiConstants;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.text.MessageFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.disposables.CompositeDisposable;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.emitter.Emitter;
import timber.log.Timber;

@Singleton
public class SocketManager
    implements SharedPreferences.OnSharedPreferenceChangeListener, AuthInterceptor.LogoutListener {

  private RetrofitManager apiClient;
  private NotificationDispatcher dispatcher;
  private AppPreferences preferences;
  UserRepositoryImpl authService;
  AuthInterceptor authInterceptor;
  /**
   * Null until connect passes both preference checks; every handler reads it, and isConnected
   * allows for null.
   */
  private Socket socket;
  ConnectionListener listener;

  private Emitter.Listener pingHandler = args -> Timber.d("ping %s", socket.connected());

  private Emitter.Listener pongHandler = args -> Timber.d("pong %s", socket.connected());

  private Emitter.Listener connectHandler = args -> {
    Timber.d("connected %s", socket.connected());
    if (listener != null) {
      listener.onConnectionChanged(socket.connected());
    }
    // The retry counters are reset only when the socket reports connected, not on every connect or
    // reconnect event.
    if (socket.connected()) {
      preferences.setSocketLastRetry(0);
      preferences.setSocketRetryCount(0);
    }
  };

  private Emitter.Listener errorHandler = args -> {
    Timber.d("error %s", args[0].toString());
    if (listener != null) {
      listener.onConnectionChanged(false);
    }
    // When preferences refuse another retry, the error only informs the listener.
    if (!preferences.shouldRetrySocket()) return;
    if (preferences.isTokenExpired()) {
      // A new container is made for each error, and reconnect runs only when the refresh call
      // succeeds.
      CompositeDisposable disposables = new CompositeDisposable();
      disposables.add(authService
          .refreshToken("refresh_token", preferences.getRefreshToken(), "YOUR_CLIENT_ID",
              "YOUR_CLIENT_SECRET")
          .subscribe(response -> reconnect()));
    } else {
      // A "ping timeout" error (case-insensitive) calls socket.connect() instead of a full disconnect
      // and connect.
      if (!args[0].toString().equalsIgnoreCase("ping timeout")) {
        reconnect();
      } else {
        socket.connect();
      }
    }
  };

  private Emitter.Listener notificationHandler = args -> {
    if (args.length == 0) return;
    // With more than one argument, the last one may be the server's ack callback. It is answered
    // with a success JSON before the payload is parsed, so the server is acknowledged even if
    // dispatching later fails.
    if (args.length > 1) {
      Object acknowledge = args[args.length - 1];
      if (acknowledge instanceof Ack) {
        try {
          ((Ack) acknowledge).call(new JSONObject("{\"state\":\"success\"}"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }

    try {
      String notification = args[0].toString();
      if (Utilities.isBlankOrNull(notification)) return;

      PushNotification pushNotification =
          apiClient.getGson().fromJson(notification, PushNotification.class);

      if (pushNotification == null) return;
      dispatcher.dispatch(pushNotification, 1);
    } catch (Exception e) {
        Crashlytics.logException(new Throwable(e.getMessage()));
    }
  };

  @Inject public SocketManager(RetrofitManager apiClient, NotificationDispatcher dispatcher,
      AppPreferences preferences, UserRepositoryImpl authService, AuthInterceptor authInterceptor) {
    this.apiClient = apiClient;
    this.dispatcher = dispatcher;
    this.preferences = preferences;
    this.authService = authService;
    this.authInterceptor = authInterceptor;
  }

  public void connect() {
    authInterceptor.setLogoutListener(this);
    preferences.registerListener(this);
    if (!preferences.isProfileComplete()) return;
    if (!preferences.isSocketEnabled()) return;

    if (socket != null && socket.connected()) {
      Log.d("SocketTAG", "reconnecting init");
      disconnect();
      // disconnect() unregisters the preference listener; register it again so a later token
      // change still reconnects.
      preferences.registerListener(this);
    }
    String socketServer = MessageFormat.format("{0}/", ApiConstants.BASE_URL);
    try {
      // The static IO defaults apply to other sockets created through IO as well, not only to this
      // one.
      IO.setDefaultOkHttpWebSocketFactory(apiClient.getOkHttpClient());
      IO.setDefaultOkHttpCallFactory(apiClient.getOkHttpClient());
      IO.Options opts = new IO.Options();
      opts.reconnection = true;
      opts.callFactory = apiClient.getOkHttpClient();
      opts.webSocketFactory = apiClient.getOkHttpClient();
      opts.rememberUpgrade = true;
      opts.transports = new String[] { "websocket" };
      // With forceNew false, IO.socket may reuse an existing Manager for the same server URL.
      opts.forceNew = false;
      opts.timeout = 10 * 1000;
      opts.secure = true;
      socket = IO.socket(socketServer, opts);
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }

    registerSocketListeners();
  }

  /**
   * Must run only after connect has created the socket; calling it again registers each handler a
   * second time.
   */
  public void registerSocketListeners() {
    socket.connect();
    socket.on("connect_error", errorHandler);
    socket.on("connect_timeout", errorHandler);
    socket.on("connect", connectHandler);
    socket.on("reconnect", connectHandler);
    socket.on("disconnect", errorHandler);
    socket.on("notification", notificationHandler);
    socket.on("ping", pingHandler);
    socket.on("pong", pongHandler);
  }

  /**
   * When the socket setting is off, any current socket is left as it is. Otherwise the connection
   * is torn down and rebuilt through connect, which checks the profile and setting again.
   */
  public void reconnect() {
    if (!preferences.isSocketEnabled()) return;
    Log.d("SocketTAG", "reset");
    disconnect();
    connect();
  }

  @Override protected void finalize() throws Throwable {
    Log.d("SocketTAG", "finalize");
    disconnect();
    super.finalize();
  }

  @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // A clear() is reported with a null key from Android 11 (target 30) on.
    if (key == null) return;
    switch (key) {
      case "access_token":
        Log.d("SocketTAG", "Token changed ");
        reconnect();
        break;
    }
  }

  /**
   * The preference listener is removed even when no socket exists. The error handler is detached
   * before disconnecting, so the resulting disconnect event does not start a reconnect.
   */
  public void disconnect() {
    Timber.d("onDestroy");
    preferences.unregisterListener(this);
    if (socket == null) return;
    socket.off("connect_error", errorHandler);
    socket.off("connect_timeout", errorHandler);
    socket.off("disconnect", errorHandler);
    socket.off("connect", connectHandler);
    socket.off("notification", notificationHandler);
    socket.disconnect();
  }

  /**
   * Logout only disconnects; connect has to be called again to resume.
   */
  @Override public void onLogout() {
    disconnect();
  }

  public void setListener(ConnectionListener listener) {
    this.listener = listener;
  }

  public boolean isConnected() {
    return socket != null && socket.connected();
  }

  /**
   * socket.io delivers its events on its own event thread, so implementations that touch views
   * must switch to the main thread.
   */
  public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);
  }
}
