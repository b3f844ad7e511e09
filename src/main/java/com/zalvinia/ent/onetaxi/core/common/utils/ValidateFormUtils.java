/*
 * Marks an EditText as valid or invalid through its error indicator and its text color, from
 * either a given condition or from whether the text is non-empty.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.widget.EditText;

import com.zalvinia.ent.onetaxi.core.R;

public class ValidateFormUtils {

    public static void checkValid(EditText editText, boolean condition) {
        setRightIcon(editText, condition);
        setTextColor(editText, condition);
    }
    public static void checkValid(EditText editText, String data) {
        setRightIcon(editText, lengthValid(data));
        setTextColor(editText, lengthValid(data));
    }

    /**
     * When valid, passes a null icon so the right-hand icon is cleared; when invalid, setError
     * shows the default error icon.
     */
    public static void setRightIcon(EditText editText, Boolean condition) {
        if (condition) {
            editText.setError("", null);
        } else {
            editText.setError("");
        }
    }

    public static void setTextColor(EditText editText, Boolean condition) {
        if (condition) {
            editText.setTextColor(ResourcesUtils.getColor(R.color.black));
        } else {
            editText.setTextColor(ResourcesUtils.getColor(R.color.go_red));
        }
    }

    public static boolean lengthValid(String data) {
        // Example: null and "" are invalid; "a" is valid.
        return data != null && data.length() >= 1;
    }
}
