/*
 * Dagger members injector that fills the activity's presenter field from a provider. create wraps
 * the provider in a new injector. injectMembers rejects a null activity with a
 * NullPointerException before assigning, while the static injectPassengerAbortRidePresenter
 * assigns the same field without that check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PassengerRideDetailsActivity_MembersInjector implements MembersInjector<PassengerRideDetailsActivity> {
  /**
   * Source of the presenter; get is called on it once for each injection.
   */
  private final Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider;

  public PassengerRideDetailsActivity_MembersInjector(Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    this.passengerAbortRidePresenterProvider = passengerAbortRidePresenterProvider;
  }

  public static MembersInjector<PassengerRideDetailsActivity> create(Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    return new PassengerRideDetailsActivity_MembersInjector(passengerAbortRidePresenterProvider);
  }

  @Override
  public void injectMembers(PassengerRideDetailsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
  }

  public static void injectPassengerAbortRidePresenter(PassengerRideDetailsActivity instance,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
  }
}
