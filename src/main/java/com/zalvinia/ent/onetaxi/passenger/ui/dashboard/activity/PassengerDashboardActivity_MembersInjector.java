/*
 * Dagger MembersInjector that fills the injectable fields of a PassengerDashboardActivity from
 * eleven Providers. The constructor or create only stores the providers; injectMembers then calls
 * get() on each and assigns the results, first running the base map activity's injector for the
 * inherited ride-location field. The static inject methods set one field each, for callers that
 * inject fields one at a time. Nothing is fetched until an injection method runs, and each run
 * asks the providers again, so repeated injection can hand out different objects unless a provider
 * returns a shared one.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.BaseMapActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast.BroadcastPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.ui.blur.BlurManager;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerDashboardPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PassengerDashboardActivity_MembersInjector implements MembersInjector<PassengerDashboardActivity> {
  /**
   * Read twice by injectMembers: once through the base class injector and once for this activity's
   * rideLocationManager field.
   */
  private final Provider<RideLocationManager> rideLocationManagerProvider;

  /**
   * Wildcard list type, so any list of SelectLocationStrategy subtypes can be supplied.
   */
  private final Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider;

  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<BookRidePresenter> bookRidePresenterProvider;

  private final Provider<PassengerDashboardPresenter> passengerDashboardPresenterProvider;

  private final Provider<BroadcastPresenter> broadcastPresenterProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<BlurManager> blurManagerProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until injection time.
   */
  public PassengerDashboardActivity_MembersInjector(
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<PassengerDashboardPresenter> passengerDashboardPresenterProvider,
      Provider<BroadcastPresenter> broadcastPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<BlurManager> blurManagerProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.locationStrategiesProvider = locationStrategiesProvider;
    this.devicePresenterProvider = devicePresenterProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.bookRidePresenterProvider = bookRidePresenterProvider;
    this.passengerDashboardPresenterProvider = passengerDashboardPresenterProvider;
    this.broadcastPresenterProvider = broadcastPresenterProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.blurManagerProvider = blurManagerProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since the parameters are matched by position.
   */
  public static MembersInjector<PassengerDashboardActivity> create(
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<PassengerDashboardPresenter> passengerDashboardPresenterProvider,
      Provider<BroadcastPresenter> broadcastPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<BlurManager> blurManagerProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new PassengerDashboardActivity_MembersInjector(
        rideLocationManagerProvider,
        locationStrategiesProvider,
        devicePresenterProvider,
        mainThreadProvider,
        rideManagerProvider,
        bookRidePresenterProvider,
        passengerDashboardPresenterProvider,
        broadcastPresenterProvider,
        customerProfileManagerProvider,
        blurManagerProvider,
        loginPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerDashboardActivity instance) {
    // Fails before any provider is touched, so a null activity causes no dependency to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than an instance; the base injector calls get() itself.
    BaseMapActivity_MembersInjector.injectRideLocationManager(
        instance, rideLocationManagerProvider);
    // Assignments run in field order, one get() per field, so an exception from a provider leaves
    // the later fields unset.
    instance.locationStrategies = locationStrategiesProvider.get();
    instance.devicePresenter = devicePresenterProvider.get();
    instance.mainThread = mainThreadProvider.get();
    instance.rideManager = rideManagerProvider.get();
    instance.bookRidePresenter = bookRidePresenterProvider.get();
    instance.passengerDashboardPresenter = passengerDashboardPresenterProvider.get();
    instance.broadcastPresenter = broadcastPresenterProvider.get();
    // Second get() on the same provider used at the top; the two fields end up holding the same
    // object only if that provider returns a shared instance.
    instance.rideLocationManager = rideLocationManagerProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.blurManager = blurManagerProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets only locationStrategies; unlike injectMembers there is no null check, so a null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectLocationStrategies(
      PassengerDashboardActivity instance,
      Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider) {
    instance.locationStrategies = locationStrategiesProvider.get();
  }

  /**
   * Single-field variant: one get() call, assigned to devicePresenter only.
   */
  public static void injectDevicePresenter(
      PassengerDashboardActivity instance, Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }

  /**
   * Single-field variant for mainThread, with the same one-call, one-assignment pattern.
   */
  public static void injectMainThread(
      PassengerDashboardActivity instance, Provider<MainThread> mainThreadProvider) {
    instance.mainThread = mainThreadProvider.get();
  }

  /**
   * Assigns rideManager from a fresh get() call and leaves every other field untouched.
   */
  public static void injectRideManager(
      PassengerDashboardActivity instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  /**
   * Assigns bookRidePresenter only; no null check on the instance.
   */
  public static void injectBookRidePresenter(
      PassengerDashboardActivity instance,
      Provider<BookRidePresenter> bookRidePresenterProvider) {
    instance.bookRidePresenter = bookRidePresenterProvider.get();
  }

  /**
   * Assigns passengerDashboardPresenter only, calling get() once on the given provider.
   */
  public static void injectPassengerDashboardPresenter(
      PassengerDashboardActivity instance,
      Provider<PassengerDashboardPresenter> passengerDashboardPresenterProvider) {
    instance.passengerDashboardPresenter = passengerDashboardPresenterProvider.get();
  }

  /**
   * Assigns broadcastPresenter only; the provider is queried once per call.
   */
  public static void injectBroadcastPresenter(
      PassengerDashboardActivity instance,
      Provider<BroadcastPresenter> broadcastPresenterProvider) {
    instance.broadcastPresenter = broadcastPresenterProvider.get();
  }

  /**
   * Sets this activity's rideLocationManager field directly, separate from the base class injector
   * of the same name that injectMembers calls first.
   */
  public static void injectRideLocationManager(
      PassengerDashboardActivity instance,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }

  /**
   * Assigns customerProfileManager only, with one get() on the supplied provider.
   */
  public static void injectCustomerProfileManager(
      PassengerDashboardActivity instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  /**
   * Assigns blurManager only; calling it again replaces the field with whatever the provider
   * returns next.
   */
  public static void injectBlurManager(
      PassengerDashboardActivity instance, Provider<BlurManager> blurManagerProvider) {
    instance.blurManager = blurManagerProvider.get();
  }

  /**
   * Assigns loginPresenter only, mirroring the last step of injectMembers.
   */
  public static void injectLoginPresenter(
      PassengerDashboardActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
