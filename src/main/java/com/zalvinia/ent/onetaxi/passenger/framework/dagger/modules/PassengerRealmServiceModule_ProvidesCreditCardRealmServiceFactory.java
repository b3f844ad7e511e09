/*
 * Turns the graph's Realm into a CreditCardRealmService. Get pulls a Realm from realmProvider and
 * calls providesCreditCardRealmService, which returns new CreditCardRealmService(realm). No result
 * is cached, so two get calls give two service objects, possibly over the same Realm.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.payment.service.CreditCardRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesCreditCardRealmServiceFactory implements Factory<CreditCardRealmService> {
  private final PassengerRealmServiceModule module;
  /**
   * Consulted on every get call; what it returns decides which Realm the new service wraps.
   */
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesCreditCardRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public CreditCardRealmService get() {
    return Preconditions.checkNotNull(
        module.providesCreditCardRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditCardRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_ProvidesCreditCardRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesCreditCardRealmService(Realm)}. */
  public static CreditCardRealmService proxyProvidesCreditCardRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Same construction without the null check or provider lookup.
    return instance.providesCreditCardRealmService(realm);
  }
}
