/*
 * Supplies RideOfferInteractor by taking a RideOfferInteractorImpl from its provider and passing
 * it through the module's binding method. Module and provider are fixed at construction. Each get
 * repeats the lookup and caches nothing.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RideOfferInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerFleetInteractorModule_ProvidesRideOfferInteractorFactory
    implements Factory<RideOfferInteractor> {
  private final PassengerFleetInteractorModule module;

  /**
   * Consulted on every get call, so repeated calls may yield different Impl instances, depending
   * on how the provider is bound.
   */
  private final Provider<RideOfferInteractorImpl> interactorProvider;

  public PassengerFleetInteractorModule_ProvidesRideOfferInteractorFactory(
      PassengerFleetInteractorModule module,
      Provider<RideOfferInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RideOfferInteractor get() {
    // Because the binding is not @Nullable, a null from the provider is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesRideOfferInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideOfferInteractor> create(
      PassengerFleetInteractorModule module,
      Provider<RideOfferInteractorImpl> interactorProvider) {
    return new PassengerFleetInteractorModule_ProvidesRideOfferInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Proxies {@link PassengerFleetInteractorModule#providesRideOfferInteractor(RideOfferInteractorImpl)}.
   */
  public static RideOfferInteractor proxyProvidesRideOfferInteractor(
      PassengerFleetInteractorModule instance, RideOfferInteractorImpl interactor) {
    // Direct pass-through without the provider lookup or the null check that get performs.
    return instance.providesRideOfferInteractor(interactor);
  }
}
