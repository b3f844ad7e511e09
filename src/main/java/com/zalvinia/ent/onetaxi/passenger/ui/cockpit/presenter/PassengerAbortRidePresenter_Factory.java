/*
 * Supplies PassengerAbortRidePresenter to Dagger. get() asks each of the three providers for its
 * current interactor and builds a new presenter on every call; because the presenter is unscoped,
 * each injection site gets its own instance. create() only stores the providers, and
 * newPassengerAbortRidePresenter builds a presenter from interactors the caller already holds.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.AbortRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortPreorderInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortRideRequestInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerAbortRidePresenter_Factory
    implements Factory<PassengerAbortRidePresenter> {
  private final Provider<AbortRideInteractor> abortRideInteractorProvider;

  private final Provider<AbortRideRequestInteractor> abortRideRequestInteractorProvider;

  private final Provider<AbortPreorderInteractor> abortPreorderInteractorProvider;

  public PassengerAbortRidePresenter_Factory(
      Provider<AbortRideInteractor> abortRideInteractorProvider,
      Provider<AbortRideRequestInteractor> abortRideRequestInteractorProvider,
      Provider<AbortPreorderInteractor> abortPreorderInteractorProvider) {
    this.abortRideInteractorProvider = abortRideInteractorProvider;
    this.abortRideRequestInteractorProvider = abortRideRequestInteractorProvider;
    this.abortPreorderInteractorProvider = abortPreorderInteractorProvider;
  }

  @Override
  public PassengerAbortRidePresenter get() {
    // The interactors are passed in the constructor's order: abort ride, abort ride request, abort
    // preorder. They are distinct types, so a mix-up fails to compile instead of failing at run
    // time.
    return new PassengerAbortRidePresenter(
        abortRideInteractorProvider.get(),
        abortRideRequestInteractorProvider.get(),
        abortPreorderInteractorProvider.get());
  }

  public static Factory<PassengerAbortRidePresenter> create(
      Provider<AbortRideInteractor> abortRideInteractorProvider,
      Provider<AbortRideRequestInteractor> abortRideRequestInteractorProvider,
      Provider<AbortPreorderInteractor> abortPreorderInteractorProvider) {
    // Returns the factory typed as Factory, so callers depend only on the Dagger interface.
    return new PassengerAbortRidePresenter_Factory(
        abortRideInteractorProvider,
        abortRideRequestInteractorProvider,
        abortPreorderInteractorProvider);
  }

  /**
   * Proxies {@link PassengerAbortRidePresenter#PassengerAbortRidePresenter(AbortRideInteractor,
   * AbortRideRequestInteractor, AbortPreorderInteractor)}.
   */
  public static PassengerAbortRidePresenter newPassengerAbortRidePresenter(
      AbortRideInteractor abortRideInteractor,
      AbortRideRequestInteractor abortRideRequestInteractor,
      AbortPreorderInteractor abortPreorderInteractor) {
    return new PassengerAbortRidePresenter(
        abortRideInteractor, abortRideRequestInteractor, abortPreorderInteractor);
  }
}
