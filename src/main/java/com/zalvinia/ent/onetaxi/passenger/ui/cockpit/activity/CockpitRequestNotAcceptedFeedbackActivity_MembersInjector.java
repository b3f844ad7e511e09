/*
 * Fills the abort presenter field of CockpitRequestNotAcceptedFeedbackActivity from a Provider,
 * either through injectMembers for the whole instance or through the static single-field method.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitRequestNotAcceptedFeedbackActivity_MembersInjector implements MembersInjector<CockpitRequestNotAcceptedFeedbackActivity> {
  private final Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider;

  public CockpitRequestNotAcceptedFeedbackActivity_MembersInjector(
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    this.passengerAbortRidePresenterProvider = passengerAbortRidePresenterProvider;
  }

  public static MembersInjector<CockpitRequestNotAcceptedFeedbackActivity> create(
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    return new CockpitRequestNotAcceptedFeedbackActivity_MembersInjector(passengerAbortRidePresenterProvider);
  }

  @Override
  public void injectMembers(CockpitRequestNotAcceptedFeedbackActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection; whether the same presenter comes back depends on how the
    // provider is scoped.
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
  }

  /**
   * Unlike injectMembers this has no null check, so a null instance fails with
   * NullPointerException at the assignment, after get has already run.
   */
  public static void injectPassengerAbortRidePresenter(CockpitRequestNotAcceptedFeedbackActivity instance,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
  }
}
