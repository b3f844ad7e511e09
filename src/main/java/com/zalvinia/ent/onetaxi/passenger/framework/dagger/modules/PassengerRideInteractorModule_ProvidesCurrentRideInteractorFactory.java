/*
 * Gives a CurrentRideInteractor on each get() call by taking a CurrentRideInteractorImpl from the
 * held provider and routing it through the module's providesCurrentRideInteractor. The module and
 * the provider are fixed once set. Nothing is cached, so each call goes back to the provider, and
 * only the provider decides whether instances repeat.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRideInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRideInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesCurrentRideInteractorFactory implements Factory<CurrentRideInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<CurrentRideInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesCurrentRideInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<CurrentRideInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CurrentRideInteractor get() {
    // A null from providesCurrentRideInteractor is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.providesCurrentRideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<CurrentRideInteractor> create(
      PassengerRideInteractorModule module,
      Provider<CurrentRideInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesCurrentRideInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesCurrentRideInteractor(CurrentRideInteractorImpl)}. */
  public static CurrentRideInteractor proxyProvidesCurrentRideInteractor(
      PassengerRideInteractorModule instance,
      CurrentRideInteractorImpl interactor) {
    return instance.providesCurrentRideInteractor(interactor);
  }
}
