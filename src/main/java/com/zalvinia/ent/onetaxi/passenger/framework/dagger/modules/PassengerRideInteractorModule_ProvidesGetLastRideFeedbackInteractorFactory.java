/*
 * Provides a GetLastRideFeedbackInteractor from get() by obtaining a
 * GetLastRideFeedbackInteractorImpl from the stored provider and passing it to
 * providesGetLastRideFeedbackInteractor on the module. The factory's only state is its two final
 * fields, which are set at construction. No result is kept, so whether two calls return the same
 * object depends only on the provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.GetLastRideFeedbackInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.GetLastRideFeedbackInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesGetLastRideFeedbackInteractorFactory implements Factory<GetLastRideFeedbackInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<GetLastRideFeedbackInteractorImpl> interactorProvider;

  /**
   * The arguments are stored without checks. A null argument surfaces only when get() is called.
   */
  public PassengerRideInteractorModule_ProvidesGetLastRideFeedbackInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<GetLastRideFeedbackInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLastRideFeedbackInteractor get() {
    // Turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesGetLastRideFeedbackInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetLastRideFeedbackInteractor> create(
      PassengerRideInteractorModule module,
      Provider<GetLastRideFeedbackInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesGetLastRideFeedbackInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesGetLastRideFeedbackInteractor(GetLastRideFeedbackInteractorImpl)}. */
  public static GetLastRideFeedbackInteractor proxyProvidesGetLastRideFeedbackInteractor(
      PassengerRideInteractorModule instance,
      GetLastRideFeedbackInteractorImpl interactor) {
    return instance.providesGetLastRideFeedbackInteractor(interactor);
  }
}
