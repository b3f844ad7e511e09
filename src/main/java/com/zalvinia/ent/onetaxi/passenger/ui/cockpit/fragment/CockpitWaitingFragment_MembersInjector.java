/*
 * A Dagger members injector that sets CockpitWaitingFragment's RideManager field by calling get()
 * on its provider.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitWaitingFragment_MembersInjector implements MembersInjector<CockpitWaitingFragment> {
  private final Provider<RideManager> rideManagerProvider;

  public CockpitWaitingFragment_MembersInjector(Provider<RideManager> rideManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<CockpitWaitingFragment> create(
      Provider<RideManager> rideManagerProvider) {
    return new CockpitWaitingFragment_MembersInjector(rideManagerProvider);
  }

  @Override
  public void injectMembers(CockpitWaitingFragment instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rideManager = rideManagerProvider.get();
  }

  /**
   * This static helper sets the one field without needing an injector instance.
   */
  public static void injectRideManager(
      CockpitWaitingFragment instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
