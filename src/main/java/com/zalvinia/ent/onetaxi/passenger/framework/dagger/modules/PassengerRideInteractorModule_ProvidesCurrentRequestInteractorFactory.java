/*
 * Hands out a CurrentRequestInteractor from get() by asking the stored provider for a
 * CurrentRequestInteractorImpl and passing it through providesCurrentRequestInteractor on the
 * module. The two final fields are the factory's only state. No result is cached, so each call
 * asks the provider again, and whether the same object comes back depends on that provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRequestInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesCurrentRequestInteractorFactory implements Factory<CurrentRequestInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<CurrentRequestInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesCurrentRequestInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<CurrentRequestInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CurrentRequestInteractor get() {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.providesCurrentRequestInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory and returns it typed as Factory.
   */
  public static Factory<CurrentRequestInteractor> create(
      PassengerRideInteractorModule module,
      Provider<CurrentRequestInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesCurrentRequestInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesCurrentRequestInteractor(CurrentRequestInteractorImpl)}. */
  public static CurrentRequestInteractor proxyProvidesCurrentRequestInteractor(
      PassengerRideInteractorModule instance,
      CurrentRequestInteractorImpl interactor) {
    return instance.providesCurrentRequestInteractor(interactor);
  }
}
