/*
 * Glide module that sends Glide's URL image loads through OkHttp. registerComponents maps GlideUrl
 * to InputStream with an OkHttpUrlLoader built on a new client, and applyOptions leaves the
 * builder unchanged.
 */
package com.zalvinia.ent.onetaxi.core.framework.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class UnsafeGlideOkHttpModule implements GlideModule {
    @Override public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override public void registerComponents(Context context, Glide glide) {
        // Replace the glide OkHttpClient with self-defined one
        OkHttpClient okHttpClient = new OkHttpClient();
        glide.register(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
