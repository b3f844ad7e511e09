/*
 * Checks LocaleContextHelper. With no stored choice, onAttach applies the default language it is
 * given. setLocale stores the choice in the default shared preferences, which fires a change for
 * its key, and updates the context. A later onAttach then prefers the stored language over the
 * default.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Language choice in the profile: stored where the dashboard listens, applied on attach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleContextHelperTest {

    @Test
    public void chosenLanguageIsAnnouncedAndWinsOverTheDefaultOnAttach() {
        Context app = RuntimeEnvironment.getApplication();
        // Nothing is stored yet, so the default "DE" is applied; it reads back as the lower-case
        // language "de".
        assertEquals("de", language(LocaleContextHelper.onAttach(app, "DE")));

        List<String> changedKeys = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> changedKeys.add(key);
        PreferenceManager.getDefaultSharedPreferences(app).registerOnSharedPreferenceChangeListener(listener);
        LocaleContextHelper.setLocale(app, "EN");

        // Exactly one key changes, so a listener on that key is told of every language choice.
        assertEquals("[Locale.Helper.Selected.Language]", changedKeys.toString());
        assertEquals("en", language(app));
        // The stored "EN" overrides the "DE" default passed here.
        assertEquals("en", language(LocaleContextHelper.onAttach(app, "DE")));
    }

    /**
     * Reads the language of the first locale in the context's current configuration.
     */
    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
