/*
 * Wraps providesCustomerRestAPI as a Factory so the graph can obtain a CustomerRestAPI on demand.
 * The module and a Retrofit provider are fixed at construction. get reads the provider, passes the
 * Retrofit to the module method and rejects a null result.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesCustomerRestAPIFactory implements Factory<CustomerRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesCustomerRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerRestAPI get() {  
    // Nothing is cached, so each call resolves Retrofit again and builds a new client. A null from
    // the module method throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesCustomerRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  public static Factory<CustomerRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesCustomerRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesCustomerRestAPI(Retrofit)}.
   */
  public static CustomerRestAPI proxyProvidesCustomerRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // Unlike get, this has no null check, so a null from the module passes straight through.
    return instance.providesCustomerRestAPI(retrofit);
  }
}
