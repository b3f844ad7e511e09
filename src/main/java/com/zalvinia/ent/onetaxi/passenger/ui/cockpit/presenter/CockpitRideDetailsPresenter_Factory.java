/*
 * Builds CockpitRideDetailsPresenter instances for Dagger in two steps: get() constructs a new
 * presenter from the current RideManager and Application provider values, then hands it to the
 * members injector so its injectable fields and methods are filled before it is returned. The
 * factory keeps no instance, so every get() call yields a fresh presenter, and create() only
 * stores the three collaborators.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import android.app.Application;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CockpitRideDetailsPresenter_Factory implements Factory<CockpitRideDetailsPresenter> {
  private final MembersInjector<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterMembersInjector;
  private final Provider<RideManager> rideManagerProvider;
  private final Provider<Application> applicationProvider;

  public CockpitRideDetailsPresenter_Factory(
      MembersInjector<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterMembersInjector,
      Provider<RideManager> rideManagerProvider, Provider<Application> applicationProvider) {
    this.cockpitRideDetailsPresenterMembersInjector =
        cockpitRideDetailsPresenterMembersInjector;
    this.rideManagerProvider = rideManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CockpitRideDetailsPresenter get() {
    // Constructor injection has to come first because members injection needs an existing object;
    // injectMembers returns that same instance to the caller.
    return MembersInjectors.injectMembers(
        cockpitRideDetailsPresenterMembersInjector,
        new CockpitRideDetailsPresenter(rideManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<CockpitRideDetailsPresenter> create(
      MembersInjector<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterMembersInjector,
      Provider<RideManager> rideManagerProvider, Provider<Application> applicationProvider) {
    return new CockpitRideDetailsPresenter_Factory(
        cockpitRideDetailsPresenterMembersInjector,
        rideManagerProvider,
        applicationProvider);
  }
}
