/*
 * Dagger Factory that builds CockpitAcceptedPresenter from a RideManager Provider. The instance
 * method and the static method both call the package-private constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CockpitAcceptedPresenter_Factory implements Factory<CockpitAcceptedPresenter> {
  private final Provider<RideManager> rideManagerProvider;

  public CockpitAcceptedPresenter_Factory(Provider<RideManager> rideManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
  }

  @Override
  public CockpitAcceptedPresenter get() {
    // Asks the provider again on every call and returns a new presenter each time.
    return new CockpitAcceptedPresenter(rideManagerProvider.get());
  }

  public static Factory<CockpitAcceptedPresenter> create(Provider<RideManager> rideManagerProvider) {
    return new CockpitAcceptedPresenter_Factory(rideManagerProvider);
  }

  /**
   * Builds a presenter directly from a RideManager, without any Provider.
   */
  public static CockpitAcceptedPresenter newCockpitAcceptedPresenter(RideManager rideManager) {
    return new CockpitAcceptedPresenter(rideManager);
  }
}
