/*
 * Supplies the Context that PassengerAppModule provides. get asks the module anew each time and
 * throws a NullPointerException with the quoted message on null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerAppModule_ProvideContextFactory implements Factory<Context> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvideContextFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory bound to the given module.
   */
  public static Factory<Context> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvideContextFactory(module);
  }

  /** Proxies {@link PassengerAppModule#provideContext()}. */
  public static Context proxyProvideContext(PassengerAppModule instance) {
    // Calls the module directly; a null Context is returned as is.
    return instance.provideContext();
  }
}
