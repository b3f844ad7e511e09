/*
 * Reads the display size through a Context stored by init, and shows or hides the soft keyboard
 * for a given view.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class WindowUtils {

    /**
     * Set by init; getWindowWidth and getWindowHeight need it set first.
     */
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static int getWindowWidth() {
        return getWindowMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return getWindowMetrics().heightPixels;
    }

    /**
     * Builds a new DisplayMetrics on each call, so width and height come from two separate display
     * queries.
     */
    private static DisplayMetrics getWindowMetrics() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static void showKeyboard(Activity activity, View et) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is dismissed for the window the view is attached to, with no flags.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
