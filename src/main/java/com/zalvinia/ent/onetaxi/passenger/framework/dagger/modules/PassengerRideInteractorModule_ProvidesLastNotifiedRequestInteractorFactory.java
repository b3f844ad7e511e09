/*
 * Returns a LastNotifiedRequestInteractor from each get() by fetching a
 * LastNotifiedRequestInteractorImpl from the stored provider and passing it through
 * providesLastNotifiedRequestInteractor on the module. Both dependencies are final and set only in
 * the constructor. Nothing is cached here, so every call reaches the provider again, and instance
 * reuse is up to that provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.LastNotifiedRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.LastNotifiedRequestInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesLastNotifiedRequestInteractorFactory implements Factory<LastNotifiedRequestInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<LastNotifiedRequestInteractorImpl> interactorProvider;

  /**
   * Inputs are stored as passed, with no checks. A null value would fail later inside get().
   */
  public PassengerRideInteractorModule_ProvidesLastNotifiedRequestInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<LastNotifiedRequestInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LastNotifiedRequestInteractor get() {
    // A null module result is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesLastNotifiedRequestInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LastNotifiedRequestInteractor> create(
      PassengerRideInteractorModule module,
      Provider<LastNotifiedRequestInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesLastNotifiedRequestInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesLastNotifiedRequestInteractor(LastNotifiedRequestInteractorImpl)}. */
  public static LastNotifiedRequestInteractor proxyProvidesLastNotifiedRequestInteractor(
      PassengerRideInteractorModule instance,
      LastNotifiedRequestInteractorImpl interactor) {
    return instance.providesLastNotifiedRequestInteractor(interactor);
  }
}
