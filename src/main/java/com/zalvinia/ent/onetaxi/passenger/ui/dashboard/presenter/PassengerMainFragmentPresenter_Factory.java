/*
 * Creates PassengerMainFragmentPresenter objects from three Providers, resolving them only when
 * get() is called. The static helpers give the same construction either as a ready factory or from
 * concrete arguments.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter;

import android.app.Application;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerMainFragmentPresenter_Factory implements Factory<PassengerMainFragmentPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BookRidePresenter> bookRidePresenterProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  public PassengerMainFragmentPresenter_Factory(
      Provider<Application> applicationProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.bookRidePresenterProvider = bookRidePresenterProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
  }

  @Override
  public PassengerMainFragmentPresenter get() {
    // Every call builds a new presenter. Because that constructor registers a broadcast receiver,
    // each call also adds another registered receiver.
    return new PassengerMainFragmentPresenter(
        applicationProvider.get(), bookRidePresenterProvider.get(), rideLocationManagerProvider.get());
  }

  public static Factory<PassengerMainFragmentPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    return new PassengerMainFragmentPresenter_Factory(
        applicationProvider, bookRidePresenterProvider, rideLocationManagerProvider);
  }

  /**
   * Skips the Providers and constructs directly from already resolved values, with the same
   * receiver-registration side effect.
   */
  public static PassengerMainFragmentPresenter newPassengerMainFragmentPresenter(
      Application application,
      BookRidePresenter bookRidePresenter,
      RideLocationManager rideLocationManager) {
    return new PassengerMainFragmentPresenter(application, bookRidePresenter, rideLocationManager);
  }
}
