/*
 * Builds a new OkHttpClient on each call. One X509TrustManager is passed both to the TLS context
 * and, beside its socket factory, to the OkHttp builder, together with a host name verifier.
 */
package com.zalvinia.ent.onetaxi.core.framework.config;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient for Glide's image loads that accepts any server certificate and host name, so
 * pictures also load from hosts with self-signed certificates. Not for API calls.
 */
public class UnsafeGlideOkHttpClient {

    public static OkHttpClient getUnsafeOkHttpClient() {
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness uses the
            // platform default source.
            sslContext.init(null, new TrustManager[]{trustAll}, null);
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .hostnameVerifier((hostname, session) -> true)
                    .build();
        } catch (Exception e) {
            // Checked failures from getInstance or init become an unchecked RuntimeException, with
            // the original as its cause.
            throw new RuntimeException(e);
        }
    }
}
