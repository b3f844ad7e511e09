/*
 * Fills the activity's three injected fields from Dagger providers. create stores the providers,
 * and injectMembers calls get on each one when injection runs, so each provider's scope decides
 * whether the activity gets a shared or a fresh object. The static inject methods set a single
 * field each, without the null check. The fields are package-private, which is what lets this
 * class, in the same package, assign them directly.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.MessageDriverPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitAbortRideActivity_MembersInjector implements MembersInjector<CockpitAbortRideActivity> {
  /**
   * Each provider is queried only when injection happens, not at construction.
   */
  private final Provider<MessageDriverPresenter> messageDriverPresenterProvider;

  private final Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider;

  private final Provider<RideManager> rideManagerProvider;

  public CockpitAbortRideActivity_MembersInjector(
      Provider<MessageDriverPresenter> messageDriverPresenterProvider,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider,
      Provider<RideManager> rideManagerProvider) {
    this.messageDriverPresenterProvider = messageDriverPresenterProvider;
    this.passengerAbortRidePresenterProvider = passengerAbortRidePresenterProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<CockpitAbortRideActivity> create(
      Provider<MessageDriverPresenter> messageDriverPresenterProvider,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider,
      Provider<RideManager> rideManagerProvider) {
    return new CockpitAbortRideActivity_MembersInjector(messageDriverPresenterProvider, passengerAbortRidePresenterProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(CockpitAbortRideActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field order does not matter, because none of these objects is used during injection.
    instance.messageDriverPresenter = messageDriverPresenterProvider.get();
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
    instance.rideManager = rideManagerProvider.get();
  }

  /**
   * This and the next two methods fail with NullPointerException on a null instance, at the
   * assignment.
   */
  public static void injectMessageDriverPresenter(CockpitAbortRideActivity instance,
      Provider<MessageDriverPresenter> messageDriverPresenterProvider) {
    instance.messageDriverPresenter = messageDriverPresenterProvider.get();
  }

  public static void injectPassengerAbortRidePresenter(CockpitAbortRideActivity instance,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
  }

  public static void injectRideManager(CockpitAbortRideActivity instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
