/*
 * Resolves a language, the stored choice or else a default, and returns a context whose
 * configuration uses it. It also sets the JVM default Locale and updates the original Resources in
 * place. onAttach only reads the stored choice, while setLocale writes it first, so later onAttach
 * calls return the new language.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Wraps contexts in the language chosen in the app. The choice is kept under SELECTED_LANGUAGE in
 * the default SharedPreferences, where open screens listen for it.
 */
public class LocaleContextHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        // Defaults to the current default Locale's language, which an earlier updateResources may
        // itself have set.
        return onAttach(context, Locale.getDefault().getLanguage());
    }

    /**
     * Applies the stored language, or defaultLanguage while none has been chosen.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage);
        return updateResources(context, language);
    }

    /**
     * Stores the choice and switches the given context's resources to it; screens attached later
     * pick it up in onAttach.
     */
    public static Context setLocale(Context context, String language) {
        // apply writes to disk asynchronously, but the in-memory preferences already hold the
        // value for the next read in this process.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String language) {
        // The language is used as a bare language code such as "de"; no country or variant is set.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale differs; the copy is both
        // applied in place and used for the new context.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Updated in place too, so contexts already handed out (the application's) follow.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Only the returned context is sure to carry the new locale, so callers must use it rather
        // than the one they passed in.
        return context.createConfigurationContext(configuration);
    }
}
