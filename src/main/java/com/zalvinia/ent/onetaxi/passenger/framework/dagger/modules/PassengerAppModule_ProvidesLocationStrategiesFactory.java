/*
 * Adapts PassengerAppModule.providesLocationStrategies to Dagger's Factory interface. The module
 * needs no dependencies, so get() just calls it and rejects a null list. Each call yields a new
 * two-element list of origin then destination strategies.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PassengerAppModule_ProvidesLocationStrategiesFactory implements Factory<List<? extends SelectLocationStrategy>> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvidesLocationStrategiesFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public List<? extends SelectLocationStrategy> get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.providesLocationStrategies(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<? extends SelectLocationStrategy>> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvidesLocationStrategiesFactory(module);
  }

  /** Proxies {@link PassengerAppModule#providesLocationStrategies()}. */
  public static List<? extends SelectLocationStrategy> proxyProvidesLocationStrategies(PassengerAppModule instance) {
    // Calls the module directly and skips the null check that get() performs.
    return instance.providesLocationStrategies();
  }
}
