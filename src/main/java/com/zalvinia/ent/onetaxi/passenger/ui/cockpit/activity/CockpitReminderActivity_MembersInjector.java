/*
 * Fills the three @Inject fields of CockpitReminderActivity from their Providers: injectMembers
 * sets all of them, and each static inject method sets one. Every assignment calls get() on its
 * provider at that moment, so the activity receives whatever the provider returns then. The fields
 * are written directly, which works only because they are package-private in the same package, so
 * making them private would break this class.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitReminderPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitReminderActivity_MembersInjector implements MembersInjector<CockpitReminderActivity> {
  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider;

  private final Provider<RideManager> rideManagerProvider;

  public CockpitReminderActivity_MembersInjector(
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider,
      Provider<RideManager> rideManagerProvider) {
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.cockpitReminderPresenterProvider = cockpitReminderPresenterProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<CockpitReminderActivity> create(
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider,
      Provider<RideManager> rideManagerProvider) {
    return new CockpitReminderActivity_MembersInjector(rideLocationManagerProvider, cockpitReminderPresenterProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(CockpitReminderActivity instance) {
    // Rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each is overwritten if injection runs again on the
    // same activity.
    instance.rideLocationManager = rideLocationManagerProvider.get();
    instance.cockpitReminderPresenter = cockpitReminderPresenterProvider.get();
    instance.rideManager = rideManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on instance, so a null fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectRideLocationManager(CockpitReminderActivity instance,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }

  public static void injectCockpitReminderPresenter(CockpitReminderActivity instance,
      Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider) {
    instance.cockpitReminderPresenter = cockpitReminderPresenterProvider.get();
  }

  public static void injectRideManager(CockpitReminderActivity instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
