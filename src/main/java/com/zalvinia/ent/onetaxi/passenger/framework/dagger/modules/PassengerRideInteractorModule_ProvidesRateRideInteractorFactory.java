/*
 * Produces the RateRideInteractor binding: each get() asks the provider for a
 * RateRideInteractorImpl, passes it to the module's providesRateRideInteractor and returns what
 * that method gives back. The module instance and provider are fixed at construction and shared by
 * every call.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.RateRideInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesRateRideInteractorFactory
    implements Factory<RateRideInteractor>
{
  private final PassengerRideInteractorModule module;

  private final Provider<RateRideInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesRateRideInteractorFactory(
      PassengerRideInteractorModule module, Provider<RateRideInteractorImpl> interactorProvider)
  {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RateRideInteractor get()
  {
    // A null from the module method is rejected with a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(
        module.providesRateRideInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateRideInteractor> create(
      PassengerRideInteractorModule module, Provider<RateRideInteractorImpl> interactorProvider)
  {
    // Only stores its arguments; neither the module nor the provider is touched until get() runs.
    return new PassengerRideInteractorModule_ProvidesRateRideInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesRateRideInteractor(RateRideInteractorImpl)}. */
  public static RateRideInteractor proxyProvidesRateRideInteractor(
      PassengerRideInteractorModule instance, RateRideInteractorImpl interactor)
  {
    return instance.providesRateRideInteractor(interactor);
  }
}
