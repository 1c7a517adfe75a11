/*
 * Converts between objects, JSON strings, org.json JSONObjects and string maps using Gson. The
 * Type-based parser and the JSONObject helpers log failures with Timber and return null, while
 * toObject with a Class lets exceptions propagate.
 */
package com.fenriria.heifersolver.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GsonUtils {
    public static String TAG = GsonUtils.class.getSimpleName();

    /**
     * A null object returns null rather than the JSON text "null". Pretty printing adds newlines
     * and indentation.
     */
    public static String toString(Object object) {
        if (object == null)
            return null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }

    public static <T> T toObject(String JSON, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(JSON, classOfT);
    }

    /**
     * Returns null on any parse error, so callers cannot tell failed input apart from JSON that is
     * literally null.
     */
    public static <T> T toObject(String JSON, Type type) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(JSON, type);
        } catch (Exception e) {
            Timber.v(e.getMessage());
        }
        return null;
    }

    public static JSONObject getJSONObject(Object object) {
        String jsonString = GsonUtils.toString(object);
        Timber.v(jsonString);
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            Timber.v(e.getMessage());
        }
        return null;
    }

    public static JSONObject getJSONObject(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            Timber.v(e.getMessage());
        }
        return null;
    }

    /**
     * Round-trips the object through JSON into string values. A field holding a nested object or
     * array makes parsing fail, so the result is null.
     */
    public static HashMap<String, String> getHashMap(Object object) {
        String jsonString = GsonUtils.toString(object);
        Timber.v(jsonString);
        return GsonUtils.toObject(
                jsonString,
                new TypeToken<HashMap<String, String>>() {
                }.getType()
        );
    }
}
