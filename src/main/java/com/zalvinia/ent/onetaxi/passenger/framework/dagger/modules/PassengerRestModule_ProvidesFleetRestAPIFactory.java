/*
 * Adapts providesFleetRestAPI to the Factory interface. get fetches Retrofit from the stored
 * provider at call time, hands it to the stored module and returns the FleetRestAPI proxy, failing
 * on null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesFleetRestAPIFactory implements Factory<FleetRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesFleetRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FleetRestAPI get() {  
    // Each invocation produces a fresh client. If the module returns null, checkNotNull throws
    // NullPointerException with the given message instead of returning it.
    return Preconditions.checkNotNull(
        module.providesFleetRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Builds the factory from the same two arguments as the constructor.
   */
  public static Factory<FleetRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesFleetRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesFleetRestAPI(Retrofit)}.
   */
  public static FleetRestAPI proxyProvidesFleetRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Returns whatever the module returns, including null, because it does not go through get.
    return instance.providesFleetRestAPI(retrofit);
  }
}
