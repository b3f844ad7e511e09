/*
 * Fills the activity's injected presenter field from a Provider held since construction.
 * injectMembers rejects a null activity, then assigns the provider's value. The static
 * injectPassengerAGBPresenter makes the same assignment without the null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.agb.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.agb.presenter.PassengerAGBPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PassengerAGBActivity_MembersInjector implements MembersInjector<PassengerAGBActivity> {
  private final Provider<PassengerAGBPresenter> passengerAGBPresenterProvider;

  public PassengerAGBActivity_MembersInjector(
      Provider<PassengerAGBPresenter> passengerAGBPresenterProvider) {
    this.passengerAGBPresenterProvider = passengerAGBPresenterProvider;
  }

  public static MembersInjector<PassengerAGBActivity> create(
      Provider<PassengerAGBPresenter> passengerAGBPresenterProvider) {
    return new PassengerAGBActivity_MembersInjector(passengerAGBPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerAGBActivity instance) {
    // A null instance fails here with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.passengerAGBPresenter = passengerAGBPresenterProvider.get();
  }

  /**
   * Gives callers a way to set only this one field from any provider they pass in.
   */
  public static void injectPassengerAGBPresenter(PassengerAGBActivity instance,
      Provider<PassengerAGBPresenter> passengerAGBPresenterProvider) {
    instance.passengerAGBPresenter = passengerAGBPresenterProvider.get();
  }
}
