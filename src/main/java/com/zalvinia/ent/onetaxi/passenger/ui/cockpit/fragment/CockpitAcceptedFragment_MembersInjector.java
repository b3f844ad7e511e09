/*
 * Fills a CockpitAcceptedFragment's RideManager and CockpitAcceptedPresenter fields, taking each
 * value from its Provider at the moment of injection. create and the constructor only store the
 * providers. injectMembers fills both fields, while the two static methods each fill one field.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitAcceptedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitAcceptedFragment_MembersInjector implements MembersInjector<CockpitAcceptedFragment> {
  private final Provider<RideManager> rideManagerProvider;

  private final Provider<CockpitAcceptedPresenter> cockpitAcceptedPresenterProvider;

  public CockpitAcceptedFragment_MembersInjector(
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitAcceptedPresenter> cockpitAcceptedPresenterProvider) {
    this.rideManagerProvider = rideManagerProvider;
    this.cockpitAcceptedPresenterProvider = cockpitAcceptedPresenterProvider;
  }

  public static MembersInjector<CockpitAcceptedFragment> create(
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitAcceptedPresenter> cockpitAcceptedPresenterProvider) {
    return new CockpitAcceptedFragment_MembersInjector(rideManagerProvider, cockpitAcceptedPresenterProvider);
  }

  @Override
  public void injectMembers(CockpitAcceptedFragment instance) {
    // The check runs before any provider is asked, so a null target fails without calling either
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether the same instance comes back depends on how
    // the provider is scoped.
    instance.rideManager = rideManagerProvider.get();
    instance.cockpitAcceptedPresenter = cockpitAcceptedPresenterProvider.get();
  }

  public static void injectRideManager(
      CockpitAcceptedFragment instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectCockpitAcceptedPresenter(
      CockpitAcceptedFragment instance, Provider<CockpitAcceptedPresenter> cockpitAcceptedPresenterProvider) {
    instance.cockpitAcceptedPresenter = cockpitAcceptedPresenterProvider.get();
  }
}
