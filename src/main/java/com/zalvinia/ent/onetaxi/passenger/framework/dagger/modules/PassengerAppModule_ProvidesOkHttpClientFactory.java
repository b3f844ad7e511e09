/*
 * Wraps PassengerAppModule.providesOkHttpClient for Dagger. get() resolves the logging
 * interceptor, the refresh-token authenticator and the SSL manager from their Providers, in that
 * order. It hands them to the module and fails with NullPointerException on a null client.
 * Resolving the authenticator pulls in the whole ForRefresh chain, so that chain has to be wired
 * before this client can be built.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.config.CustomSSLManager;
import com.zalvinia.ent.onetaxi.core.rest.RefreshTokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PassengerAppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final PassengerAppModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Must supply the authenticator that is built on the ForRefresh Retrofit. Anything built on this
   * client would loop back here.
   */
  private final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  /**
   * Resolved on every get(), even on API levels above 20 where the module never uses the manager.
   */
  private final Provider<CustomSSLManager> customSSLManagerProvider;

  public PassengerAppModule_ProvidesOkHttpClientFactory(
      PassengerAppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<CustomSSLManager> customSSLManagerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.customSSLManagerProvider = customSSLManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new OkHttpClient. This factory does not keep or reuse an earlier one.
    return Preconditions.checkNotNull(
        module.providesOkHttpClient(
            httpLoggingInterceptorProvider.get(),
            refreshTokenAuthenticatorProvider.get(),
            customSSLManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      PassengerAppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<CustomSSLManager> customSSLManagerProvider) {
    return new PassengerAppModule_ProvidesOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        refreshTokenAuthenticatorProvider,
        customSSLManagerProvider);
  }
}
