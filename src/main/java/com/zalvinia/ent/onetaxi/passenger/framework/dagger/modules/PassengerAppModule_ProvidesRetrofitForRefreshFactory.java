/*
 * Wraps PassengerAppModule.providesRetrofitForRefresh for Dagger. get() resolves the config
 * properties and an OkHttpClient and lets the module build a Retrofit on the backend URL. A null
 * result is rejected with NullPointerException. The refresh-token authenticator depends on this
 * Retrofit, so it must sit on the ForRefresh client that has no authenticator of its own.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PassengerAppModule_ProvidesRetrofitForRefreshFactory implements Factory<Retrofit> {
  private final PassengerAppModule module;

  private final Provider<ConfigProperties> configPropertiesProvider;

  /**
   * Typed without a qualifier, but it has to be the ForRefresh client. The main client would need
   * the authenticator, which needs this Retrofit.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PassengerAppModule_ProvidesRetrofitForRefreshFactory(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configPropertiesProvider = configPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit. Dagger scoping decides whether callers share one.
    return Preconditions.checkNotNull(
        module.providesRetrofitForRefresh(configPropertiesProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PassengerAppModule_ProvidesRetrofitForRefreshFactory(
        module, configPropertiesProvider, okHttpClientProvider);
  }
}
