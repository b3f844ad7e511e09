/*
 * Gives static access to colors, fonts, strings and drawables through one Context stored by init.
 * Every other method reads that shared field, so init must run before any of them.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class ResourcesUtils {

    public static final String VOLTE_REGULAR = "volte/Volte.otf";
    public static final String VOLTE_SEMIBOLD = "volte/Volte-SemiBold.otf";
    private static final String VOLTE = "volte/";

    /**
     * Null until init is called.
     */
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    @SuppressWarnings("deprecation")
    public static int getColor(int color) {
        // Below API 23 this falls back to the Resources.getColor overload that takes no theme.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ContextCompat.getColor(context, color) : context.getResources().getColor(color);
    }

    public static Typeface getFontFromAsset(String fontName) {
        // Fonts are read from the assets folder "fonts/", so VOLTE_REGULAR resolves to
        // "fonts/volte/Volte.otf".
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    public static String getStringFromResources(int stringId) {
        return context.getResources().getString(stringId);
    }

    public static String getStringFromResources(int stringId, String... param) {
        // The varargs are passed as format arguments for the string resource.
        return context.getResources().getString(stringId, param);
    }

    public static Drawable getDrawable(int resourceDrawable) {
        return ContextCompat.getDrawable(context, resourceDrawable);
    }

    public static Drawable getDrawable(int resourceDrawable, float percentWidth, float percentHeight) {
        Drawable drawable = getDrawable(resourceDrawable);
        // Example: a 100x40 drawable with 0.5 and 0.5 gets bounds of 50x20.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * percentWidth), (int) (drawable.getIntrinsicHeight() * percentHeight));
        ScaleDrawable scaleDrawable = new ScaleDrawable(drawable, 0, 0f, 0f);
        // getDrawable on the ScaleDrawable returns the wrapped drawable, so the caller receives
        // the original drawable with the new bounds.
        return scaleDrawable.getDrawable();
    }
}
