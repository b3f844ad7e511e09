/*
 * Creates PreorderRideRealmService objects for the graph. Each get call asks realmProvider for a
 * Realm and passes it to providesPreorderRideRealmService, which wraps it in a new service. The
 * two final fields are set once in the constructor and are the factory's only state.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.preorder.service.PreorderRideRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesPreorderRideRealmServiceFactory implements Factory<PreorderRideRealmService> {
  private final PassengerRealmServiceModule module;
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesPreorderRideRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public PreorderRideRealmService get() {
    // The provider is called before the module, so a failure obtaining the Realm surfaces here
    // before any service is built.
    return Preconditions.checkNotNull(
        module.providesPreorderRideRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreorderRideRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_ProvidesPreorderRideRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesPreorderRideRealmService(Realm)}. */
  public static PreorderRideRealmService proxyProvidesPreorderRideRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Static form of the same call, without null checking.
    return instance.providesPreorderRideRealmService(realm);
  }
}
