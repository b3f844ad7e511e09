/*
 * Provides PlacesRestAPI through providesPlacesRestAPI. get takes a Retrofit from the injected
 * provider, builds the client through the module and refuses null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.places.PlacesRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesPlacesRestAPIFactory implements Factory<PlacesRestAPI> {
  private final PassengerRestModule module;

  /**
   * Must supply the Retrofit qualified as "Places", because that is the parameter the module
   * method declares.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesPlacesRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesRestAPI get() {  
    // Each call yields a new proxy. A null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPlacesRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<PlacesRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesPlacesRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesPlacesRestAPI(Retrofit)}.
   */
  public static PlacesRestAPI proxyProvidesPlacesRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    return instance.providesPlacesRestAPI(retrofit);
  }
}
