/*
 * Adapts PassengerAppModule.providesRideLocationManager to Dagger's Factory interface. get() calls
 * the module and rejects a null manager with NullPointerException. The module method is
 * @Singleton, but this factory creates a new RideLocationManager on every get(). Sharing one
 * instance depends on how the factory is held.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerAppModule_ProvidesRideLocationManagerFactory implements Factory<RideLocationManager> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvidesRideLocationManagerFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public RideLocationManager get() {
    // No dependencies are needed, so the call goes straight to the module.
    return Preconditions.checkNotNull(
        module.providesRideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideLocationManager> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvidesRideLocationManagerFactory(module);
  }

  /** Proxies {@link PassengerAppModule#providesRideLocationManager()}. */
  public static RideLocationManager proxyProvidesRideLocationManager(PassengerAppModule instance) {
    // Bypasses the null check in get() and returns whatever the module builds.
    return instance.providesRideLocationManager();
  }
}
