/*
 * Exposes providesInfoItemRestAPI as a Factory<InfoItemRestAPI>. It keeps the module and a
 * Retrofit provider from construction and resolves both into a client only when get is called.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.infoItem.InfoItemRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesInfoItemRestAPIFactory implements Factory<InfoItemRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesInfoItemRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoItemRestAPI get() {  
    // Each call asks the provider for Retrofit and builds a new client. checkNotNull raises
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        module.providesInfoItemRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Wraps the constructor and returns the Factory interface type.
   */
  public static Factory<InfoItemRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesInfoItemRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesInfoItemRestAPI(Retrofit)}.
   */
  public static InfoItemRestAPI proxyProvidesInfoItemRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Calls the module directly, so a null result is not caught as it is in get.
    return instance.providesInfoItemRestAPI(retrofit);
  }
}
