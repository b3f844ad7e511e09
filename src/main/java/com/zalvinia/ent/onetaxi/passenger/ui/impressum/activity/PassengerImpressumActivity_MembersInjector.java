/*
 * Fills the activity's presenter field from a Provider. injectMembers rejects a null activity,
 * then assigns one value taken from the provider. The static helper does the same assignment for a
 * given instance. Each call asks the provider again, so whether activities share a presenter
 * depends on what the provider returns.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.impressum.presenter.PassengerImpressumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerImpressumActivity_MembersInjector
    implements MembersInjector<PassengerImpressumActivity> {
  private final Provider<PassengerImpressumPresenter> passengerImpressumPresenterProvider;

  public PassengerImpressumActivity_MembersInjector(
      Provider<PassengerImpressumPresenter> passengerImpressumPresenterProvider) {
    this.passengerImpressumPresenterProvider = passengerImpressumPresenterProvider;
  }

  public static MembersInjector<PassengerImpressumActivity> create(
      Provider<PassengerImpressumPresenter> passengerImpressumPresenterProvider) {
    return new PassengerImpressumActivity_MembersInjector(
        passengerImpressumPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerImpressumActivity instance) {
    // The null check runs before the provider is asked for anything, so a null activity never
    // causes a presenter to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.passengerImpressumPresenter = passengerImpressumPresenterProvider.get();
  }

  /**
   * Direct field assignment works here only because the field is package-private and this class
   * shares the activity's package.
   */
  public static void injectPassengerImpressumPresenter(PassengerImpressumActivity instance,
      Provider<PassengerImpressumPresenter> passengerImpressumPresenterProvider) {
    instance.passengerImpressumPresenter = passengerImpressumPresenterProvider.get();
  }
}
