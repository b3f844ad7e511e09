/*
 * Provides CustomerRideRealmService by resolving a Realm through realmProvider and passing it to
 * providesCustomerRideRealmService, which creates the service around that Realm. The factory
 * stores only its two constructor arguments, so each get call repeats the lookup and produces a
 * separate service.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesCustomerRideRealmServiceFactory implements Factory<CustomerRideRealmService> {
  private final PassengerRealmServiceModule module;
  /**
   * Its get is invoked inside each get call here, not when the factory is created, so the Realm is
   * obtained lazily.
   */
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesCustomerRideRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public CustomerRideRealmService get() {
    return Preconditions.checkNotNull(
        module.providesCustomerRideRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerRideRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_ProvidesCustomerRideRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesCustomerRideRealmService(Realm)}. */
  public static CustomerRideRealmService proxyProvidesCustomerRideRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Bypasses realmProvider and the null check.
    return instance.providesCustomerRideRealmService(realm);
  }
}
