/*
 * A Dagger members injector that fills CockpitStartedFragment's two @Inject fields from their
 * providers. Each injection calls get() on a provider, so whether a fresh or shared instance comes
 * back depends on how that binding is scoped.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitStartedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitStartedFragment_MembersInjector implements MembersInjector<CockpitStartedFragment> {
  private final Provider<RideManager> rideManagerProvider;

  private final Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider;

  public CockpitStartedFragment_MembersInjector(
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider) {
    this.rideManagerProvider = rideManagerProvider;
    this.cockpitStartedPresenterProvider = cockpitStartedPresenterProvider;
  }

  public static MembersInjector<CockpitStartedFragment> create(
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider) {
    return new CockpitStartedFragment_MembersInjector(
        rideManagerProvider, cockpitStartedPresenterProvider);
  }

  @Override
  public void injectMembers(CockpitStartedFragment instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rideManager = rideManagerProvider.get();
    instance.cockpitStartedPresenter = cockpitStartedPresenterProvider.get();
  }

  /**
   * These static helpers set one field at a time, each with its own get() call.
   */
  public static void injectRideManager(
      CockpitStartedFragment instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectCockpitStartedPresenter(
      CockpitStartedFragment instance,
      Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider) {
    instance.cockpitStartedPresenter = cockpitStartedPresenterProvider.get();
  }
}
