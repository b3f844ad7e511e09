/*
 * Produces TokenRealmService by feeding a Realm from realmProvider into providesTokenRealmService,
 * which returns a newly constructed service for that Realm. This class does no caching, so every
 * get call yields another instance.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PassengerRealmServiceModule_ProvidesTokenRealmServiceFactory implements Factory<TokenRealmService> {
  private final PassengerRealmServiceModule module;
  /**
   * Resolved per get call; the service wraps whatever Realm it returns at that moment.
   */
  private final Provider<Realm> realmProvider;

  public PassengerRealmServiceModule_ProvidesTokenRealmServiceFactory(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public TokenRealmService get() {
    // Throws NullPointerException with this message if the module returned null, which the shown
    // module never does.
    return Preconditions.checkNotNull(
        module.providesTokenRealmService(realmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenRealmService> create(PassengerRealmServiceModule module, Provider<Realm> realmProvider) {
    return new PassengerRealmServiceModule_ProvidesTokenRealmServiceFactory(module, realmProvider);
  }

  /** Proxies {@link PassengerRealmServiceModule#providesTokenRealmService(Realm)}. */
  public static TokenRealmService proxyProvidesTokenRealmService(PassengerRealmServiceModule instance, Realm realm) {
    return instance.providesTokenRealmService(realm);
  }
}
