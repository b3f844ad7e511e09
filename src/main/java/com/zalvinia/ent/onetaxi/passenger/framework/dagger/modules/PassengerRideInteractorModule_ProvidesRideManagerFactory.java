/*
 * Exposes a RideManager by taking a RideManagerImpl from the injected provider and routing it
 * through the module's providesRideManager, so the module decides which object the RideManager
 * interface resolves to. Each get() repeats both steps.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl.RideManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesRideManagerFactory
    implements Factory<RideManager>
{
  private final PassengerRideInteractorModule module;

  private final Provider<RideManagerImpl> managerProvider;

  public PassengerRideInteractorModule_ProvidesRideManagerFactory(
      PassengerRideInteractorModule module, Provider<RideManagerImpl> managerProvider)
  {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public RideManager get()
  {
    // Fails fast with a NullPointerException and the quoted message if providesRideManager returns
    // null.
    return Preconditions.checkNotNull(
        module.providesRideManager(managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideManager> create(
      PassengerRideInteractorModule module, Provider<RideManagerImpl> managerProvider)
  {
    return new PassengerRideInteractorModule_ProvidesRideManagerFactory(module, managerProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesRideManager(RideManagerImpl)}. */
  public static RideManager proxyProvidesRideManager(
      PassengerRideInteractorModule instance, RideManagerImpl manager)
  {
    // Bypasses the null check that get() applies and returns the module's result as is.
    return instance.providesRideManager(manager);
  }
}
