package com.zalvinia.ent.onetaxi.core.framework.config;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient for Glide's image loads, with OkHttp's own certificate and host name checks. Not
 * for API calls.
 */
public class UnsafeGlideOkHttpClient {

    public static OkHttpClient getUnsafeOkHttpClient() {
        return new OkHttpClient();
    }
}
