/*
 * Yields a CustomerRealmService for each get call by taking a Realm from the injected provider and
 * handing it to providesCustomerRealmService, which constructs the service around it. The module
 * and provider are fixed at construction and never replaced.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesCustomerRealmServiceFactory implements Factory<CustomerRealmService> {
  private final PassengerRealmServiceModule module;
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesCustomerRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public CustomerRealmService get() {
    // A null result would throw NullPointerException with this message, though the shown module
    // method always returns a newly built service.
    return Preconditions.checkNotNull(
        module.providesCustomerRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    // Equivalent to calling the constructor.
    return new PassengerRealmServiceModule_ProvidesCustomerRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesCustomerRealmService(Realm)}. */
  public static CustomerRealmService proxyProvidesCustomerRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Lets callers pass their own Realm directly.
    return instance.providesCustomerRealmService(realm);
  }
}
