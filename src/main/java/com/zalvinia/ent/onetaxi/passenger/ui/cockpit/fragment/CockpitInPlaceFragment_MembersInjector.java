/*
 * Fills a CockpitInPlaceFragment's RideManager field from its Provider at injection time. create
 * wraps the constructor, and injectRideManager makes the same assignment as a static call.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitInPlaceFragment_MembersInjector implements MembersInjector<CockpitInPlaceFragment> {
  private final Provider<RideManager> rideManagerProvider;

  public CockpitInPlaceFragment_MembersInjector(Provider<RideManager> rideManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<CockpitInPlaceFragment> create(
      Provider<RideManager> rideManagerProvider) {
    return new CockpitInPlaceFragment_MembersInjector(rideManagerProvider);
  }

  @Override
  public void injectMembers(CockpitInPlaceFragment instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectRideManager(
      CockpitInPlaceFragment instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
