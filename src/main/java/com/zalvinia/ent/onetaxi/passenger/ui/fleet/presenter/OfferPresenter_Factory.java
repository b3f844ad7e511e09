/*
 * Builds OfferPresenter instances for Dagger from six providers, one per constructor argument.
 * get() asks every provider for a value on each call and returns a new presenter, so the
 * presenter's singleton scope has to come from whatever holds this factory, not from the factory
 * itself. create wraps given providers in a new factory, and newOfferPresenter calls the
 * constructor with values the caller already has.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.AvailableFleetsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RouteDataInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPresenter_Factory implements Factory<OfferPresenter> {
  /**
   * Providers are held rather than values, so dependencies are fetched only when get() runs.
   */
  private final Provider<AvailableFleetsInteractor> availableFleetsInteractorProvider;

  private final Provider<RouteDataInteractor> routeDataInteractorProvider;

  private final Provider<RideOfferInteractor> rideOfferInteractorProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<BookRidePresenter> bookRidePresenterProvider;

  private final Provider<RideManager> rideManagerProvider;

  public OfferPresenter_Factory(
      Provider<AvailableFleetsInteractor> availableFleetsInteractorProvider,
      Provider<RouteDataInteractor> routeDataInteractorProvider,
      Provider<RideOfferInteractor> rideOfferInteractorProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<RideManager> rideManagerProvider) {
    this.availableFleetsInteractorProvider = availableFleetsInteractorProvider;
    this.routeDataInteractorProvider = routeDataInteractorProvider;
    this.rideOfferInteractorProvider = rideOfferInteractorProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.bookRidePresenterProvider = bookRidePresenterProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  @Override
  public OfferPresenter get() {
    // The presenter's constructor is package-private, so this class must stay in the same package;
    // any change to the constructor's parameters needs matching edits here and in
    // newOfferPresenter.
    return new OfferPresenter(
        availableFleetsInteractorProvider.get(),
        routeDataInteractorProvider.get(),
        rideOfferInteractorProvider.get(),
        rideLocationManagerProvider.get(),
        bookRidePresenterProvider.get(),
        rideManagerProvider.get());
  }

  /**
   * Stores the providers without calling them; each call returns a separate factory.
   */
  public static Factory<OfferPresenter> create(
      Provider<AvailableFleetsInteractor> availableFleetsInteractorProvider,
      Provider<RouteDataInteractor> routeDataInteractorProvider,
      Provider<RideOfferInteractor> rideOfferInteractorProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<RideManager> rideManagerProvider) {
    return new OfferPresenter_Factory(
        availableFleetsInteractorProvider,
        routeDataInteractorProvider,
        rideOfferInteractorProvider,
        rideLocationManagerProvider,
        bookRidePresenterProvider,
        rideManagerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold every dependency.
   */
  public static OfferPresenter newOfferPresenter(AvailableFleetsInteractor availableFleetsInteractor, RouteDataInteractor routeDataInteractor, RideOfferInteractor rideOfferInteractor, RideLocationManager rideLocationManager, BookRidePresenter bookRidePresenter, RideManager rideManager) {
    return new OfferPresenter(availableFleetsInteractor, routeDataInteractor, rideOfferInteractor, rideLocationManager, bookRidePresenter, rideManager);
  }
}
