/*
 * Supplies an AbortPreorderInteractor on each get() call. It fetches an
 * AbortPreorderInteractorImpl from the held provider and passes it through
 * PassengerRideInteractorModule.providesAbortPreorderInteractor. The module and the provider are
 * fixed at construction. Nothing is cached here, so whether repeated calls yield the same object
 * depends only on the given provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortPreorderInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortPreorderInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesAbortPreorderInteractorFactory implements Factory<AbortPreorderInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<AbortPreorderInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesAbortPreorderInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<AbortPreorderInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AbortPreorderInteractor get() {
    // If the module method returns null, the check throws a NullPointerException with this message
    // instead of letting null reach the injection site.
    return Preconditions.checkNotNull(
        module.providesAbortPreorderInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor that returns the instance typed as Factory.
   */
  public static Factory<AbortPreorderInteractor> create(
      PassengerRideInteractorModule module,
      Provider<AbortPreorderInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesAbortPreorderInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesAbortPreorderInteractor(AbortPreorderInteractorImpl)}. */
  public static AbortPreorderInteractor proxyProvidesAbortPreorderInteractor(
      PassengerRideInteractorModule instance,
      AbortPreorderInteractorImpl interactor) {
    return instance.providesAbortPreorderInteractor(interactor);
  }
}
