/*
 * Wraps PassengerAppModule.providesOkHttpClientForRefresh for Dagger. get() resolves the shared
 * logging interceptor and SSL manager, passes them to the module and rejects a null client. It
 * takes no authenticator Provider. That keeps the refresh client free of any dependency on the
 * refresh-token authenticator, which itself depends on this client through the ForRefresh
 * Retrofit.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.config.CustomSSLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PassengerAppModule_ProvidesOkHttpClientForRefreshFactory implements Factory<OkHttpClient> {
  private final PassengerAppModule module;

  /**
   * Expected to be the same singleton interceptor that the other clients use, so one log level
   * covers all of them.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CustomSSLManager> customSSLManagerProvider;

  public PassengerAppModule_ProvidesOkHttpClientForRefreshFactory(
      PassengerAppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CustomSSLManager> customSSLManagerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.customSSLManagerProvider = customSSLManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order matches the module method's parameters: logger first, then the SSL
    // manager.
    return Preconditions.checkNotNull(
        module.providesOkHttpClientForRefresh(
            httpLoggingInterceptorProvider.get(), customSSLManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      PassengerAppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CustomSSLManager> customSSLManagerProvider) {
    return new PassengerAppModule_ProvidesOkHttpClientForRefreshFactory(
        module, httpLoggingInterceptorProvider, customSSLManagerProvider);
  }
}
