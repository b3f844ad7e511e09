/*
 * Supplies CockpitStartedPresenter to Dagger: get() builds a new presenter from the provider's
 * current RideManager, create() only stores that provider, and newCockpitStartedPresenter builds
 * one directly from a given RideManager.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CockpitStartedPresenter_Factory implements Factory<CockpitStartedPresenter> {
  private final Provider<RideManager> rideManagerProvider;

  public CockpitStartedPresenter_Factory(Provider<RideManager> rideManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
  }

  @Override
  public CockpitStartedPresenter get() {
    return new CockpitStartedPresenter(rideManagerProvider.get());
  }

  public static Factory<CockpitStartedPresenter> create(Provider<RideManager> rideManagerProvider) {
    return new CockpitStartedPresenter_Factory(rideManagerProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a RideManager.
   */
  public static CockpitStartedPresenter newCockpitStartedPresenter(RideManager rideManager) {
    return new CockpitStartedPresenter(rideManager);
  }
}
