/*
 * Supplies FavouriteRealmService. Get obtains a Realm from the held provider, hands it to
 * providesFavouriteRealmService and returns the new service that method builds. Nothing is
 * memoised, so each request yields a distinct FavouriteRealmService.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesFavouriteRealmServiceFactory implements Factory<FavouriteRealmService> {
  private final PassengerRealmServiceModule module;
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesFavouriteRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public FavouriteRealmService get() {
    // The checkNotNull wrapper turns a null module result into a NullPointerException with the
    // given message; with the shown module it always passes.
    return Preconditions.checkNotNull(
        module.providesFavouriteRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavouriteRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_ProvidesFavouriteRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesFavouriteRealmService(Realm)}. */
  public static FavouriteRealmService proxyProvidesFavouriteRealmService(PassengerRealmServiceModule instance, Realm realm) {
    // Uses the Realm argument as given rather than one from the provider.
    return instance.providesFavouriteRealmService(realm);
  }
}
