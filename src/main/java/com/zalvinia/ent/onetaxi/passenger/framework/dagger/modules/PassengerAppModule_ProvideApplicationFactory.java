/*
 * Supplies the Application from PassengerAppModule to Dagger. get calls provideApplication each
 * time and throws a NullPointerException with the quoted message if the module returns null. The
 * static proxy calls the module directly, with no null check.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvideApplicationFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory bound to the given module.
   */
  public static Factory<Application> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link PassengerAppModule#provideApplication()}. */
  public static Application proxyProvideApplication(PassengerAppModule instance) {
    return instance.provideApplication();
  }
}
