/*
 * Converts objects to and from JSON with Gson. It also turns one type into another by serializing
 * the source and parsing that JSON as the target, so fields match by name. A null source object
 * yields null.
 */
package com.fenriria.heifersolver.room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import timber.log.Timber;

public class EntityAndDtoMapper {

    public static <T> T toObject(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static String toString(Object obj){
        if (obj == null)
            return null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(obj);
    }

    /**
     * Round trip example: an object with fields name and price becomes pretty-printed JSON, which
     * is parsed into a class declaring the same names. Fields absent from the JSON keep their
     * defaults.
     */
    public static <T> T toObject(Object object, Class<T> clazz) {
        if(object == null) {
            return null;
        }
        return toObject(EntityAndDtoMapper.toString(object), clazz);
    }

    public static <T> T toObject(Object object, Type type) {
        if(object == null) {
            return null;
        }
        return toObject(EntityAndDtoMapper.toString(object), type);
    }

    public static <T> T toObject(String json, Type type) {
        // Any parse failure is logged at verbose level and turned into null. The Class-based
        // String overload above lets Gson's exception propagate instead.
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            Timber.v(e.getMessage());
        }

        return null;
    }
}
