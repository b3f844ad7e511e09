/*
 * Fills the six @Inject fields of CockpitActivity from Dagger providers. Because those fields are
 * package-private, this class lives in the activity's package. create wraps the constructor.
 * injectMembers rejects a null target, then calls get on each provider and assigns the result, in
 * field order. The static per-field methods each assign a single field from a given provider,
 * without the null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitActivityPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitReminderPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitStartedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitActivity_MembersInjector implements MembersInjector<CockpitActivity> {
  /**
   * Each provider is held, not its value; get is called only at injection time, so whether an
   * injection yields a shared or a new instance depends on the binding's scope.
   */
  private final Provider<CockpitActivityPresenter> cockpitActivityPresenterProvider;

  private final Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider;

  private final Provider<ViewManager> viewManagerProvider;

  private final Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider;

  /**
   * Stores the providers as given; none of them is called or checked until injection.
   */
  public CockpitActivity_MembersInjector(
      Provider<CockpitActivityPresenter> cockpitActivityPresenterProvider,
      Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider,
      Provider<ViewManager> viewManagerProvider,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider) {
    this.cockpitActivityPresenterProvider = cockpitActivityPresenterProvider;
    this.cockpitReminderPresenterProvider = cockpitReminderPresenterProvider;
    this.viewManagerProvider = viewManagerProvider;
    this.passengerAbortRidePresenterProvider = passengerAbortRidePresenterProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.cockpitStartedPresenterProvider = cockpitStartedPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which the component uses to
   * obtain the injector.
   */
  public static MembersInjector<CockpitActivity> create(
      Provider<CockpitActivityPresenter> cockpitActivityPresenterProvider,
      Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider,
      Provider<ViewManager> viewManagerProvider,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider) {
    return new CockpitActivity_MembersInjector(
        cockpitActivityPresenterProvider,
        cockpitReminderPresenterProvider,
        viewManagerProvider,
        passengerAbortRidePresenterProvider,
        rideManagerProvider,
        cockpitStartedPresenterProvider);
  }

  @Override
  public void injectMembers(CockpitActivity instance) {
    // A null activity fails fast with a NullPointerException instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten, so injecting the same activity twice replaces the presenters
    // that injectActivity has already attached.
    instance.cockpitActivityPresenter = cockpitActivityPresenterProvider.get();
    instance.cockpitReminderPresenter = cockpitReminderPresenterProvider.get();
    instance.viewManager = viewManagerProvider.get();
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
    instance.rideManager = rideManagerProvider.get();
    instance.cockpitStartedPresenter = cockpitStartedPresenterProvider.get();
  }

  /**
   * Assigns only the one field. A null instance throws a NullPointerException here, because unlike
   * injectMembers this method has no explicit check.
   */
  public static void injectCockpitActivityPresenter(
      CockpitActivity instance, Provider<CockpitActivityPresenter> cockpitActivityPresenterProvider) {
    instance.cockpitActivityPresenter = cockpitActivityPresenterProvider.get();
  }

  public static void injectCockpitReminderPresenter(
      CockpitActivity instance, Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider) {
    instance.cockpitReminderPresenter = cockpitReminderPresenterProvider.get();
  }

  public static void injectViewManager(
      CockpitActivity instance, Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  public static void injectPassengerAbortRidePresenter(
      CockpitActivity instance,
      Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider) {
    instance.passengerAbortRidePresenter = passengerAbortRidePresenterProvider.get();
  }

  public static void injectRideManager(
      CockpitActivity instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectCockpitStartedPresenter(
      CockpitActivity instance,
      Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider) {
    instance.cockpitStartedPresenter = cockpitStartedPresenterProvider.get();
  }
}
