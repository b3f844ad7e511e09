/*
 * Represents the four supported languages, each tied to a Locale; Gson reads them from the strings
 * "1" to "4". Two static lookups turn a code or a native name into either the enum or its numeric
 * id, and both default to German.
 */
package com.zalvinia.ent.onetaxi.core.common.enums;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public enum Language {

    @SerializedName("1")
    DE(Locale.GERMAN),

    @SerializedName("2")
    FR(Locale.FRANCE),

    @SerializedName("3")
    IT(Locale.ITALIAN),

    @SerializedName("4")
    EN(Locale.ENGLISH);

    Locale locale;
    String name;

    Language(Locale locale) {
        this.locale = locale;
        // name holds the language's display name in its own locale, computed once per constant,
        // e.g. "Deutsch" for DE.
        name = this.locale.getDisplayLanguage(this.locale);
    }

    /**
     * Matches a two-letter code or a native name, ignoring case, so "Italiano" gives IT. Null,
     * "de" or any unknown text gives DE.
     */
    public static Language createLanguageByName(String name) {
        if (name != null) {
            switch (name.toLowerCase()) {
                case "fr":
                case "français":
                    return FR;
                case "it":
                case "italiano":
                    return IT;
                case "en":
                case "english":
                    return EN;
                case "de":
                case "deutsch":
                default:
                    return DE;
            }
        } else {
            return DE;
        }
    }

    /**
     * Returns the same numbers used in the Gson names, e.g. "english" gives 4. Null or unknown
     * names give 1.
     */
    public static int getLanguageFromName(String name) {
        if (name != null) {
            switch (name.toLowerCase()) {
                case "fr":
                case "français":
                    return 2;
                case "it":
                case "italiano":
                    return 3;
                case "en":
                case "english":
                    return 4;
                case "de":
                case "deutsch":
                default:
                    return 1;
            }
        }
        return 1;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }
}
