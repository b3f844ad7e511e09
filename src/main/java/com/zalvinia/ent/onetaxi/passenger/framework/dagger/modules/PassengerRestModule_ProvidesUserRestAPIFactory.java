/*
 * Supplies UserRestAPI by delegating to providesUserRestAPI with a Retrofit read from the injected
 * provider at call time. Null results are rejected.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesUserRestAPIFactory implements Factory<UserRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesUserRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRestAPI get() {  
    // Each call re-reads the provider and creates another client. checkNotNull raises
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.providesUserRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<UserRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesUserRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesUserRestAPI(Retrofit)}.
   */
  public static UserRestAPI proxyProvidesUserRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Returns the module's result directly, so null is not caught here.
    return instance.providesUserRestAPI(retrofit);
  }
}
