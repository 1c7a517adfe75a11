package com.fenriria.heifersolver.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the app language ("en" or "ne") in SharedPreferences and wraps a context so its resources
 * resolve in that language.
 */
public class LocaleManager {

    private static final String PREF_NAME = "Locale_Data";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private static final String LANGUAGE_ENGLISH = "en";
    private static final String LANGUAGE_NEPALI = "ne";

    // returns a context whose resources use the stored language
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    // stores the language and returns a context that uses it
    public static Context setNewLocale(Context context, String language) {
        getPreferences(context).edit().putString(KEY_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    public static String getLanguage(Context context) {
        return getPreferences(context).getString(KEY_LANGUAGE, LANGUAGE_ENGLISH);
    }

    public static boolean isNepaliLanguage(Context context) {
        return LANGUAGE_NEPALI.equals(getLanguage(context));
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
