/*
 * Wraps PassengerAppModule.providesRetrofitExternal for Dagger. get() reads the config properties
 * and the unqualified OkHttpClient and lets the module build a Retrofit on the external URL. A
 * null result is rejected with NullPointerException. Because the client is the main one, external
 * requests share its logger, its 401 authenticator and its socket-factory setup.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PassengerAppModule_ProvidesRetrofitExternalFactory implements Factory<Retrofit> {
  private final PassengerAppModule module;

  private final Provider<ConfigProperties> configPropertiesProvider;

  /**
   * Unqualified, so this is the main client carrying the refresh-token authenticator, not the
   * Places or ForRefresh one.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PassengerAppModule_ProvidesRetrofitExternalFactory(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configPropertiesProvider = configPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit. The external base URL is read from ConfigProperties at that
    // moment.
    return Preconditions.checkNotNull(
        module.providesRetrofitExternal(configPropertiesProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      PassengerAppModule module,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PassengerAppModule_ProvidesRetrofitExternalFactory(
        module, configPropertiesProvider, okHttpClientProvider);
  }
}
