/*
 * Supplies the Gson from PassengerNotificationsMessagingServiceModule. get throws a
 * NullPointerException with the quoted message when provideGson returns null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerNotificationsMessagingServiceModule_ProvideGsonFactory implements Factory<Gson> {
  private final PassengerNotificationsMessagingServiceModule module;

  public PassengerNotificationsMessagingServiceModule_ProvideGsonFactory(PassengerNotificationsMessagingServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // provideGson is called again on every get, so whether one Gson is shared depends on the
    // module.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(PassengerNotificationsMessagingServiceModule module) {
    return new PassengerNotificationsMessagingServiceModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link PassengerNotificationsMessagingServiceModule#provideGson()}. */
  public static Gson proxyProvideGson(PassengerNotificationsMessagingServiceModule instance) {
    // Calls the module directly; a null Gson is returned as is.
    return instance.provideGson();
  }
}
