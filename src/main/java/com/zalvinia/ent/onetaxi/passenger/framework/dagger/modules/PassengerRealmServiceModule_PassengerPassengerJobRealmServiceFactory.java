/*
 * Supplies PassengerJobRealmService by fetching a Realm from its provider and passing it to the
 * module's passengerPassengerJobRealmService, which wraps it in a new service object. Because that
 * module method constructs a new object on each call, every get call returns a distinct service.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.realm.ride.service.PassengerJobRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_PassengerPassengerJobRealmServiceFactory implements Factory<PassengerJobRealmService> {
  private final PassengerRealmServiceModule module;
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_PassengerPassengerJobRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public PassengerJobRealmService get() {
    // The Realm is resolved before the module runs. Since the module method always constructs a
    // service, the null check here cannot trigger.
    return Preconditions.checkNotNull(
        module.passengerPassengerJobRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerJobRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_PassengerPassengerJobRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#passengerPassengerJobRealmService(Realm)}. */
  public static PassengerJobRealmService proxyPassengerPassengerJobRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Builds the service from a caller-supplied Realm without consulting the provider.
    return instance.passengerPassengerJobRealmService(realm);
  }
}
