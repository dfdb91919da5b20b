/*
 * Static wrappers over one shared Gson instance that writes null fields explicitly. The Type
 * overload of fromJson serves generic targets such as lists.
 */
package app.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils {

    private static Gson gson = new GsonBuilder().serializeNulls().create();

    private JsonUtils() {
    }

    public static <T> String toJsonString(T obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
