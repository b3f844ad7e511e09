/*
 * Wraps providesPreorderRestAPI so the graph can request PreorderRestAPI instances. The module and
 * Retrofit provider are captured at construction and used together on each get.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.preorder.PreorderRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesPreorderRestAPIFactory implements Factory<PreorderRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesPreorderRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreorderRestAPI get() {  
    // Retrofit is resolved per call and nothing is memoized, so each result is a separate client.
    // checkNotNull throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(
        module.providesPreorderRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Creates the factory and returns it as the Factory interface type.
   */
  public static Factory<PreorderRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesPreorderRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesPreorderRestAPI(Retrofit)}.
   */
  public static PreorderRestAPI proxyProvidesPreorderRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Not guarded by the null check that get performs.
    return instance.providesPreorderRestAPI(retrofit);
  }
}
