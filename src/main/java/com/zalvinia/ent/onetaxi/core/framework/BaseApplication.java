/*
 * Prepares process-wide state before any screen runs. attachBaseContext wraps the base context
 * through LocaleContextHelper with the fixed argument "DE". onCreate then initialises the resource
 * and window utilities, the Realm setup and the ViewPump font interceptor, in that order. Each
 * step is a protected method, so a subclass application can replace one without touching the
 * others.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.realm.RealmConfiguration;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        configureUtils();
        configureRealm();
        configureCalligraphy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextHelper.onAttach(base, "DE"));
    }

    protected void configureUtils() {
        ResourcesUtils.init(this);
        WindowUtils.init(this);
    }

    protected void configureRealm() {
        RealmConfiguration.configure(this);
    }

    /**
     * The default font asset applies to inflated text views unless their fontPath attribute names
     * another font.
     */
    protected void configureCalligraphy() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/volte/Volte.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }
}
