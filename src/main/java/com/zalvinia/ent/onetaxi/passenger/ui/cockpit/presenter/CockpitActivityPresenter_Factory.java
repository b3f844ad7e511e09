/*
 * Dagger Factory for CockpitActivityPresenter. It takes a Provider for the Application and one for
 * the RideManager, plus a MembersInjector. Each get constructs a presenter with fresh values from
 * both providers, then runs member injection on it.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import android.app.Application;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CockpitActivityPresenter_Factory implements Factory<CockpitActivityPresenter> {
  /**
   * Applied after construction, so any injected members are set only after the constructor has
   * already registered its broadcast receiver.
   */
  private final MembersInjector<CockpitActivityPresenter> cockpitActivityPresenterMembersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<RideManager> rideManagerProvider;

  public CockpitActivityPresenter_Factory(
      MembersInjector<CockpitActivityPresenter> cockpitActivityPresenterMembersInjector,
      Provider<Application> applicationProvider,
      Provider<RideManager> rideManagerProvider) {
    this.cockpitActivityPresenterMembersInjector = cockpitActivityPresenterMembersInjector;
    this.applicationProvider = applicationProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  @Override
  public CockpitActivityPresenter get() {
    // Passes the new instance through member injection and returns the injected presenter.
    return MembersInjectors.injectMembers(
        cockpitActivityPresenterMembersInjector,
        new CockpitActivityPresenter(applicationProvider.get(), rideManagerProvider.get()));
  }

  /**
   * Static entry point taking the same three dependencies as the constructor.
   */
  public static Factory<CockpitActivityPresenter> create(
      MembersInjector<CockpitActivityPresenter> cockpitActivityPresenterMembersInjector,
      Provider<Application> applicationProvider,
      Provider<RideManager> rideManagerProvider) {
    return new CockpitActivityPresenter_Factory(
        cockpitActivityPresenterMembersInjector, applicationProvider, rideManagerProvider);
  }
}
