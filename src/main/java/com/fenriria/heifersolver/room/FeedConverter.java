/*
 * Room type converter that stores a List<Feed> as a JSON array string and parses it back with
 * Gson.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FeedConverter {
        @TypeConverter
        public static List<Feed> fromString(String value) {
            // TypeToken keeps the List<Feed> element type that erasure would drop, so Gson builds
            // Feed objects rather than generic maps.
            Type listType = new TypeToken<List<Feed>>(){}.getType();
            return new Gson().fromJson(value, listType);
        }

        @TypeConverter
        public static String fromList(List<Feed> feedList) {
            Gson gson = new Gson();
            return gson.toJson(feedList);
        }
    }
