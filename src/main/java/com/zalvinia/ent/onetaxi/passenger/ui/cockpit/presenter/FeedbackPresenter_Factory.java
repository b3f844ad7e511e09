/*
 * Supplies FeedbackPresenter to Dagger: get() builds a new presenter from the current RideManager
 * and RateRideInteractor provider values on each call, and create() only stores the two providers.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<RideManager> rideManagerProvider;

  private final Provider<RateRideInteractor> rateRideInteractorProvider;

  public FeedbackPresenter_Factory(
      Provider<RideManager> rideManagerProvider,
      Provider<RateRideInteractor> rateRideInteractorProvider) {
    this.rideManagerProvider = rideManagerProvider;
    this.rateRideInteractorProvider = rateRideInteractorProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The argument order must match the presenter constructor, with the ride manager first and the
    // interactor second.
    return new FeedbackPresenter(rideManagerProvider.get(), rateRideInteractorProvider.get());
  }

  public static Factory<FeedbackPresenter> create(
      Provider<RideManager> rideManagerProvider,
      Provider<RateRideInteractor> rateRideInteractorProvider) {
    return new FeedbackPresenter_Factory(rideManagerProvider, rateRideInteractorProvider);
  }

  /**
   * Proxies {@link FeedbackPresenter#FeedbackPresenter(RideManager, RateRideInteractor)}.
   */
  public static FeedbackPresenter newFeedbackPresenter(
      RideManager rideManager, RateRideInteractor rateRideInteractor) {
    // Builds the presenter from instances the caller already holds, with no providers involved.
    return new FeedbackPresenter(rideManager, rateRideInteractor);
  }
}
