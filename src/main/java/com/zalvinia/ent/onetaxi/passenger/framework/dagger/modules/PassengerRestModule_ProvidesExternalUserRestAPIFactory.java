/*
 * Produces ExternalUserRestAPI clients for the graph by calling providesExternalUserRestAPI with a
 * Retrofit taken from the injected provider. The null check in get keeps the binding non-null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.profile.ExternalUserRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesExternalUserRestAPIFactory implements Factory<ExternalUserRestAPI> {
  private final PassengerRestModule module;

  /**
   * Must yield the Retrofit qualified as "External", matching the parameter of the module method
   * this factory calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesExternalUserRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalUserRestAPI get() {  
    // A new proxy is built on each call because neither the provider result nor the client is
    // kept. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesExternalUserRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  public static Factory<ExternalUserRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesExternalUserRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesExternalUserRestAPI(Retrofit)}.
   */
  public static ExternalUserRestAPI proxyProvidesExternalUserRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Skips the null check that get applies.
    return instance.providesExternalUserRestAPI(retrofit);
  }
}
