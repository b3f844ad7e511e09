/*
 * Wraps PassengerAppModule.providesRetrofit for Dagger. get() resolves the config properties and
 * the main OkHttpClient and lets the module build a Retrofit on the backend URL with a Gson
 * converter. A null result is rejected with NullPointerException. This is the Retrofit whose
 * client carries the refresh-token authenticator, so 401 responses to its calls go through that
 * authenticator.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PassengerAppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final PassengerAppModule module;

  private final Provider<ConfigProperties> configPropertiesProvider;

  /**
   * Must be the unqualified client, which the module builds with the authenticator.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PassengerAppModule_ProvidesRetrofitFactory(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configPropertiesProvider = configPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() reads the backend URL again and builds a new Retrofit around the resolved client.
    return Preconditions.checkNotNull(
        module.providesRetrofit(configPropertiesProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PassengerAppModule_ProvidesRetrofitFactory(
        module, configPropertiesProvider, okHttpClientProvider);
  }
}
