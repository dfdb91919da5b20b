package app.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.ApiConstants;
import app.prefs.AppPreferences;

import com.squareup.picasso.Picasso;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * What a device gives the app under Robolectric: an id of its own, frames that let a repeating
 * animation rest, and time that passes on the main looper while the app's own threads and the
 * replacement server work.
 */
public final class Host {

    private Host() {
    }

    /**
     * The epoch second of the last guest that a test's app registered (read when the test's app is
     * released). The app names a guest "g" and
     * the second (LandingPresenter), so a second guest in the same second is refused as taken.
     */
    private static long lastGuestSecond;

    private static void rememberGuest() {
        String username = new AppPreferences(RuntimeEnvironment.getApplication()).getUsername();
        if (username != null && username.matches("g\\d{10}")) {
            lastGuestSecond = Math.max(lastGuestSecond, Long.parseLong(username.substring(1)));
        }
    }

    /** A new device: the app signs it in as a new guest (in a later second than the last one). */
    public static String newDevice() {
        waitFor(() -> System.currentTimeMillis() / 1000 > lastGuestSecond, 2000);
        String id = Long.toHexString(System.nanoTime());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, id);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        return id;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper and real time run until the condition holds; false after the timeout. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Waits for the last fragment of this type that is resumed with its view, and returns it. */
    public static <T extends Fragment> T resumed(FragmentActivity activity, Class<T> type, long timeoutMillis) {
        Fragment[] found = new Fragment[1];
        assertTrue(type.getSimpleName() + " shown", waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        }, timeoutMillis));
        return type.cast(found[0]);
    }

    /** Registers a user on the replacement server as another installation would (uid = device id). */
    public static void registerOnServer(String username, String uid, String secret) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConstants.BASE_URL + "/api/user/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"username\":\"" + username + "\",\"name\":\"X\",\"uid\":\"" + uid
                    + "\",\"access_token\":\"" + secret + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new IOException("register: " + c.getResponseCode());
        }
    }

    /** Lets the main looper's clock run on (frames included) for a moment. */
    public static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Ends a test's app. Three things live per process: the image loader (Picasso keeps one), the
     * socket.io client's connections (IO's manager cache), through which the next test's app would
     * receive this test's user's pushes, and the default EventBus, whose main-thread poster stops for
     * good when the looper is reset under an event it had posted.
     */
    @SuppressWarnings("unchecked")
    public static void release() {
        rememberGuest();
        try {
            Field field = Picasso.class.getDeclaredField("singleton");
            field.setAccessible(true);
            field.set(null, null);
            Field managers = IO.class.getDeclaredField("managers");
            managers.setAccessible(true);
            Field sockets = Manager.class.getDeclaredField("nsps");
            sockets.setAccessible(true);
            for (Manager manager : ((Map<String, Manager>) managers.get(null)).values()) {
                for (Socket socket : ((Map<String, Socket>) sockets.get(manager)).values()) {
                    socket.off(); // (so the app's handlers don't reconnect it)
                    socket.disconnect();
                }
            }
            ((Map<String, Manager>) managers.get(null)).clear();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a view of the activity's window that is not gone (a snackbar, a closed drawer) has this text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first view under root that is not gone and has this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
