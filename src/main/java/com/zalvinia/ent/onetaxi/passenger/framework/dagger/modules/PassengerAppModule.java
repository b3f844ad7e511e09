/*
 * Supplies the passenger app's object graph to Dagger: the application and its context, a Realm,
 * UI and location helpers, and the networking stack. The networking part is a chain. A shared
 * logger and SSL manager feed three OkHttpClients, and each client backs one or more Retrofit
 * instances. The refresh chain runs from the ForRefresh client to the ForRefresh Retrofit to the
 * RefreshTokenAuthenticator. It stays separate from the main client, which takes that
 * authenticator. The Places client carries only the logger.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.config.CustomSSLManager;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.RefreshTokenAuthenticator;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.impl.DestinationLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.impl.OriginLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerRefreshTokenFailedManager;

import dagger.Provides;

import io.realm.Realm;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class PassengerAppModule {

    /**
     * Every Application and Context binding below comes from this one instance, passed in when the
     * module is built.
     */
    private final Application application;

    public PassengerAppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    Context provideContext() {
        // Context is bound to the application context rather than to any screen, so holders of it
        // live as long as the process.
        return application.getApplicationContext();
    }

    /**
     * Not scoped, so every injection makes its own Realm.getDefaultInstance() call. A Realm
     * instance is confined to the thread that opened it.
     */
    @Provides
    Realm providesRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Not scoped: each injection gets a fresh ViewManager. RideLocationManager below is
     * singleton-scoped instead.
     */
    @Provides
    ViewManager providesViewManager() {
        return new ViewManager();
    }

    @Provides
    @Singleton
    RideLocationManager providesRideLocationManager() {
        return new RideLocationManager();
    }

    /**
     * A new fixed-size list on each injection, with the origin strategy at index 0 and the
     * destination strategy at index 1. Arrays.asList rejects add and remove on it.
     */
    @Provides
    List<? extends SelectLocationStrategy> providesLocationStrategies() {
        return Arrays.asList(new OriginLocationStrategy(), new DestinationLocationStrategy());
    }

    /**
     * One logger is shared by all three HTTP clients; in debuggable builds BODY level writes full
     * request and response bodies, including auth payloads, to the log. Other builds log nothing.
     */
    @Singleton
    @Provides
    public HttpLoggingInterceptor providesHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // FLAG_DEBUGGABLE comes from the installed package's manifest, so the log level follows
        // the build type rather than a code constant.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Singleton
    @Provides
    public CustomSSLManager providesCustomSSLManager(Context context) {
        return new CustomSSLManager(context);
    }

    @Singleton
    @Provides
    public RefreshTokenAuthenticator providesRefreshTokenAuthenticator(Context context, @Named("ForRefresh") Retrofit retrofit, ConfigProperties configProperties, PassengerRefreshTokenFailedManager refreshTokenFailedManager) {
        return new RefreshTokenAuthenticator(context, retrofit, configProperties, refreshTokenFailedManager);
    }

    @Named("ForRefresh")
    @Singleton
    @Provides
    public OkHttpClient providesOkHttpClientForRefresh(HttpLoggingInterceptor httpLoggingInterceptor, CustomSSLManager customSSLManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor);
        // Only API level 20 (KITKAT_WATCH) and below get the socket factory built from the bundled
        // certificate. Newer devices keep OkHttp's default TLS setup.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            addSslSocketFactory(builder, customSSLManager);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public OkHttpClient providesOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, RefreshTokenAuthenticator refreshTokenAuthenticator, CustomSSLManager customSSLManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .authenticator(refreshTokenAuthenticator);
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            addSslSocketFactory(builder, customSSLManager);
        }
        return builder.build();
    }

    @Named("Places")
    @Singleton
    @Provides
    public OkHttpClient providesOkHttpClientPlaces(HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Named("ForRefresh")
    @Singleton
    @Provides
    public Retrofit providesRetrofitForRefresh(ConfigProperties configProperties, @Named("ForRefresh") OkHttpClient okHttpClient) {
        // Same backend URL as the main Retrofit. Only the OkHttpClient differs, which keeps
        // refresh calls away from the authenticator.
        String baseUrl = configProperties.getBackendUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public Retrofit providesRetrofit(ConfigProperties configProperties, OkHttpClient okHttpClient) {
        String baseUrl = configProperties.getBackendUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Named("External")
    @Provides
    public Retrofit providesRetrofitExternal(ConfigProperties configProperties, OkHttpClient okHttpClient) {
        // External calls reuse the main OkHttpClient. They therefore also get the 401
        // authenticator and, on old devices, the bundled-certificate socket factory.
        String baseUrl = configProperties.getExternalUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Named("Places")
    @Singleton
    @Provides
    public Retrofit providesRetrofitPlaces(ConfigProperties configProperties, @Named("Places") OkHttpClient okHttpClient) {
        // Paired with the Places client, so these requests carry neither the authenticator nor the
        // custom socket factory.
        String baseUrl = configProperties.getGooglePlacesAPIUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    // Uses the bundled API certificate for TLS; left unchanged if the factory can't be built.
    private void addSslSocketFactory(OkHttpClient.Builder builder, CustomSSLManager customSSLManager) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            // On any of the five caught exceptions, the stack trace is printed and
            // sslSocketFactory stays null. The null check below then skips the builder call.
            sslSocketFactory = customSSLManager.getSSLSocketFactory(R.raw.api_certificate);
        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }
    }
}
