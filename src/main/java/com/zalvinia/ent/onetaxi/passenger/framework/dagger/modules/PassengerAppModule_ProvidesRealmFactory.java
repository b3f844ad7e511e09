/*
 * Supplies the Realm from PassengerAppModule.providesRealm. get throws a NullPointerException with
 * the quoted message on a null result.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class PassengerAppModule_ProvidesRealmFactory implements Factory<Realm> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvidesRealmFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    // Each get asks the module again, so whether Realm instances are shared depends on
    // providesRealm.
    return Preconditions.checkNotNull(
        module.providesRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvidesRealmFactory(module);
  }

  /** Proxies {@link PassengerAppModule#providesRealm()}. */
  public static Realm proxyProvidesRealm(PassengerAppModule instance) {
    return instance.providesRealm();
  }
}
