/*
 * Builds VoucherRealmService for injection. Get takes a Realm from realmProvider and passes it to
 * providesVoucherRealmService, which constructs the service around it. The factory holds only the
 * module and provider, so each get call yields a new service.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesVoucherRealmServiceFactory implements Factory<VoucherRealmService> {
  private final PassengerRealmServiceModule module;
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesVoucherRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public VoucherRealmService get() {
    // Checked against null with the message below; the shown module method always returns a new
    // object, so this passes.
    return Preconditions.checkNotNull(
        module.providesVoucherRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoucherRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_ProvidesVoucherRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesVoucherRealmService(Realm)}. */
  public static VoucherRealmService proxyProvidesVoucherRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Takes a caller-supplied Realm instead of using the provider.
    return instance.providesVoucherRealmService(realm);
  }
}
