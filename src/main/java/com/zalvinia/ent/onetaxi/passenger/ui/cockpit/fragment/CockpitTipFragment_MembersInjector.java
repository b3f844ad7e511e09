package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger members injector that sets CockpitTipFragment's RideManager and ViewManager fields from
 * their providers. Each call to injectMembers fetches both again through get().
 */
public final class CockpitTipFragment_MembersInjector implements MembersInjector<CockpitTipFragment> {
  private final Provider<RideManager> rideManagerProvider;

  private final Provider<ViewManager> viewManagerProvider;

  public CockpitTipFragment_MembersInjector(
      Provider<RideManager> rideManagerProvider,
      Provider<ViewManager> viewManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
    this.viewManagerProvider = viewManagerProvider;
  }

  public static MembersInjector<CockpitTipFragment> create(
      Provider<RideManager> rideManagerProvider,
      Provider<ViewManager> viewManagerProvider) {
    return new CockpitTipFragment_MembersInjector(rideManagerProvider, viewManagerProvider);
  }

  @Override
  public void injectMembers(CockpitTipFragment instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rideManager = rideManagerProvider.get();
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * These static helpers inject a single field, each with its own get() call.
   */
  public static void injectRideManager(
      CockpitTipFragment instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectViewManager(
      CockpitTipFragment instance, Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }
}
