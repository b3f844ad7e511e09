/*
 * Fills the four @Inject fields of PassengerApplication from providers. injectMembers sets all
 * four in one pass, while each static inject method sets one field from a given provider. The
 * fields are assigned directly; this works because PassengerApplication declares them without
 * private access and this class shares its package.
 */
package com.zalvinia.ent.onetaxi.passenger.framework;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerApplication_MembersInjector
    implements MembersInjector<PassengerApplication> {
  /**
   * Each provider's get() is called once per injection, so a provider that builds new objects
   * gives each injected application fresh instances.
   */
  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  public PassengerApplication_MembersInjector(
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    this.devicePresenterProvider = devicePresenterProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
  }

  /**
   * Static entry point that only wraps the constructor; it stores the providers without calling
   * them, so nothing is created until an injection method runs.
   */
  public static MembersInjector<PassengerApplication> create(
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    return new PassengerApplication_MembersInjector(
        devicePresenterProvider,
        rideLocationManagerProvider,
        rideManagerProvider,
        customerProfileManagerProvider);
  }

  @Override
  public void injectMembers(PassengerApplication instance) {
    // Fails fast with a message instead of a bare NullPointerException from the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any values already in the fields, so injecting twice replaces all four
    // collaborators.
    instance.devicePresenter = devicePresenterProvider.get();
    instance.rideLocationManager = rideLocationManagerProvider.get();
    instance.rideManager = rideManagerProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check, so a null instance raises a plain
   * NullPointerException.
   */
  public static void injectDevicePresenter(
      PassengerApplication instance, Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static void injectRideLocationManager(
      PassengerApplication instance, Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }

  public static void injectRideManager(
      PassengerApplication instance, Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectCustomerProfileManager(
      PassengerApplication instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }
}
