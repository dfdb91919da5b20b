package com.zalnobex.core.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.response.ResponseBody.StandardResponse;

import org.json.JSONArray;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import app.common.utils.Utils;
import app.prefs.ApiConstants;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Static helpers shared by the screens, presenters and repositories.
 */
public class Utilities {

    /**
     * Request code of the storage permission asked before picking a chat image.
     */
    public static int storagePermissionRequestCode = 313;

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isBlankOrNull(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isJsonArrayEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isValidEmail(String email) {
        return !isBlankOrNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Unwraps the payload of each reply; a failing statusCode (negative, or none) becomes a
     * WishfieError carrying it and the server's message. The call runs on an io thread (the call
     * adapter is synchronous) and is answered on the main thread; database writes go through
     * LocalDataStore's own background queue.
     */
    public static <T> Observable<T> handleResponse(Observable<StandardResponse<T>> response) {
        return response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(Utilities::unwrap);
    }

    /**
     * The same as handleResponse, for a Single reply.
     */
    public static <T> Single<T> handleSingleResponse(Single<StandardResponse<T>> response) {
        return response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(Utilities::unwrap);
    }

    private static <T> T unwrap(StandardResponse<T> response) {
        Integer status = response.getStatus();
        if (status == null || status < 0) {
            throw new WishfieError(status == null ? -1 : status, response.getMessage());
        }
        return response.getPayload();
    }

    public static String profilePicUrl(String userId) {
        return ApiConstants.BASE_URL + "/api/user/profile/" + userId + "/pic";
    }

    public static void loadImage(String url, ImageView imageView, boolean circle) {
        load(url, circle).into(imageView);
    }

    /**
     * Like loadImage, with the key (the profile picture's version) in the cache key, so a new
     * picture under the same URL is fetched again.
     */
    public static void loadImageWithKey(String url, ImageView imageView, boolean circle, String key) {
        load(url, circle).stableKey(url + "#" + key).into(imageView);
    }

    private static RequestCreator load(String url, boolean circle) {
        RequestCreator request = Picasso.get().load(isBlankOrNull(url) ? null : url);
        return circle ? request.transform(new CircleTransformation()) : request;
    }

    /**
     * The guest's password: a digest of the uid alone, so registration and every later login
     * compute the same value.
     */
    public static String hashUid(String uid) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(uid.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The error to show on the field, or null when its text is not blank.
     */
    public static String validateInput(EditText input) {
        if (isBlankOrNull(input.getText())) {
            return input.getContext().getString(R.string.label__enter_a_valid_name);
        }
        return null;
    }

    public static void shareProfile(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The number of home section types (SectionType 0 to 15).
     */
    public static int getOrderLength() {
        return 16;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        return Utils.getAppIconFromPackage(context, packageName);
    }

    /**
     * Crops a picture to the circle inside its shorter side.
     */
    private static class CircleTransformation implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size);
            if (square != source) {
                source.recycle();
            }
            Bitmap.Config config = square.getConfig() != null ? square.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap circle = Bitmap.createBitmap(size, size, config);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            square.recycle();
            return circle;
        }

        @Override
        public String key() {
            return "circle";
        }
    }
}
