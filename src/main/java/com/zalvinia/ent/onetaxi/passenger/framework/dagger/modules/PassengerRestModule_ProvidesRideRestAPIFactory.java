/*
 * Bridges providesRideRestAPI to the Factory interface. get obtains Retrofit from the stored
 * provider, calls the stored module and rejects a null RideRestAPI.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesRideRestAPIFactory implements Factory<RideRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesRideRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideRestAPI get() {  
    // A new client is built on every invocation. A null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesRideRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Static creation path with the same two arguments as the constructor.
   */
  public static Factory<RideRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesRideRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesRideRestAPI(Retrofit)}.
   */
  public static RideRestAPI proxyProvidesRideRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Passes the module result through without a null check.
    return instance.providesRideRestAPI(retrofit);
  }
}
