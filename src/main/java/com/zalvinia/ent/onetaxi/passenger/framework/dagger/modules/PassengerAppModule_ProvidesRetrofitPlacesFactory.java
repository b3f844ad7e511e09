/*
 * Wraps PassengerAppModule.providesRetrofitPlaces for Dagger. get() resolves the config properties
 * and an OkHttpClient, and the module builds a Retrofit on the Google Places API URL with a Gson
 * converter. A null result is rejected with NullPointerException. The client given here is the
 * Places one, which adds only the logging interceptor.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PassengerAppModule_ProvidesRetrofitPlacesFactory implements Factory<Retrofit> {
  private final PassengerAppModule module;

  private final Provider<ConfigProperties> configPropertiesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PassengerAppModule_ProvidesRetrofitPlacesFactory(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configPropertiesProvider = configPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is built on every call, using the Places URL read at that moment.
    return Preconditions.checkNotNull(
        module.providesRetrofitPlaces(configPropertiesProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PassengerAppModule_ProvidesRetrofitPlacesFactory(
        module, configPropertiesProvider, okHttpClientProvider);
  }
}
