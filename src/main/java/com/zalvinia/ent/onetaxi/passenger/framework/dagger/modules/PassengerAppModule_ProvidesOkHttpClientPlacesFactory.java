/*
 * Supplies the client from PassengerAppModule.providesOkHttpClientPlaces. The factory depends on a
 * second provider for the HttpLoggingInterceptor that the module needs. A null client from the
 * module fails with a NullPointerException carrying the quoted message.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PassengerAppModule_ProvidesOkHttpClientPlacesFactory implements Factory<OkHttpClient> {
  private final PassengerAppModule module;

  /**
   * The interceptor is not fetched at construction; it is requested only when get runs, once per
   * get.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public PassengerAppModule_ProvidesOkHttpClientPlacesFactory(PassengerAppModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is asked first and its result is handed to the module, so a failure
    // there stops the client from being built.
    return Preconditions.checkNotNull(
        module.providesOkHttpClientPlaces(httpLoggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(PassengerAppModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new PassengerAppModule_ProvidesOkHttpClientPlacesFactory(module, httpLoggingInterceptorProvider);
  }

  /** Proxies {@link PassengerAppModule#providesOkHttpClientPlaces(HttpLoggingInterceptor)}. */
  public static OkHttpClient proxyProvidesOkHttpClientPlaces(PassengerAppModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    // Takes the interceptor directly instead of from a provider, and skips the null check.
    return instance.providesOkHttpClientPlaces(httpLoggingInterceptor);
  }
}
