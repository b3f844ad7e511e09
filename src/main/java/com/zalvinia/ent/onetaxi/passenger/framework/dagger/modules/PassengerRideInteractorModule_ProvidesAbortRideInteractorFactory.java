/*
 * Produces an AbortRideInteractor each time get() runs. It asks the stored provider for an
 * AbortRideInteractorImpl and routes that object through the module's providesAbortRideInteractor.
 * The factory holds no other state and keeps no result, so every call repeats both steps.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.AbortRideInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.AbortRideInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesAbortRideInteractorFactory implements Factory<AbortRideInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<AbortRideInteractorImpl> interactorProvider;

  /**
   * Neither argument is checked here. A null module or provider would only fail later, when get()
   * is called.
   */
  public PassengerRideInteractorModule_ProvidesAbortRideInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<AbortRideInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AbortRideInteractor get() {
    // Null results are rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesAbortRideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbortRideInteractor> create(
      PassengerRideInteractorModule module,
      Provider<AbortRideInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesAbortRideInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesAbortRideInteractor(AbortRideInteractorImpl)}. */
  public static AbortRideInteractor proxyProvidesAbortRideInteractor(
      PassengerRideInteractorModule instance,
      AbortRideInteractorImpl interactor) {
    return instance.providesAbortRideInteractor(interactor);
  }
}
