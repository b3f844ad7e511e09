/*
 * Yields an AbortRideRequestInteractor from get() by taking an AbortRideRequestInteractorImpl from
 * the held provider and handing it to providesAbortRideRequestInteractor on the stored module.
 * Both inputs are set once in the constructor. No result is remembered between calls, so reuse of
 * one instance depends only on the supplied provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortRideRequestInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortRideRequestInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesAbortRideRequestInteractorFactory implements Factory<AbortRideRequestInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<AbortRideRequestInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesAbortRideRequestInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<AbortRideRequestInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AbortRideRequestInteractor get() {
    // Throws a NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        module.providesAbortRideRequestInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but the result is exposed only as a Factory.
   */
  public static Factory<AbortRideRequestInteractor> create(
      PassengerRideInteractorModule module,
      Provider<AbortRideRequestInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesAbortRideRequestInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesAbortRideRequestInteractor(AbortRideRequestInteractorImpl)}. */
  public static AbortRideRequestInteractor proxyProvidesAbortRideRequestInteractor(
      PassengerRideInteractorModule instance,
      AbortRideRequestInteractorImpl interactor) {
    return instance.providesAbortRideRequestInteractor(interactor);
  }
}
