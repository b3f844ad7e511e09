/*
 * Fills the five @Inject fields of PassengerProfileActivity from Dagger providers. The constructor
 * and create only store the providers. injectMembers rejects a null activity with a
 * NullPointerException, then calls get on every provider and writes each result straight into its
 * field. The static inject methods do the same for one field at a time. Because the fields are
 * written directly, they must stay non-private and this class must stay in the activity's package.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.PicturePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerGetPhotoPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PassengerProfileActivity_MembersInjector implements MembersInjector<PassengerProfileActivity> {
  /**
   * Whether get returns a shared or a fresh object depends on how the binding behind each provider
   * is scoped.
   */
  private final Provider<PicturePresenter> picturePresenterProvider;

  private final Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider;

  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  public PassengerProfileActivity_MembersInjector(
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<RideManager> rideManagerProvider) {
    this.picturePresenterProvider = picturePresenterProvider;
    this.getPhotoPresenterProvider = getPhotoPresenterProvider;
    this.devicePresenterProvider = devicePresenterProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<PassengerProfileActivity> create(
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<RideManager> rideManagerProvider) {
    return new PassengerProfileActivity_MembersInjector(picturePresenterProvider, getPhotoPresenterProvider, devicePresenterProvider, customerProfileManagerProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(PassengerProfileActivity instance) {
    // Checked first, so no provider is asked for an object when there is nothing to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, one get call per provider per injection.
    instance.picturePresenter = picturePresenterProvider.get();
    instance.getPhotoPresenter = getPhotoPresenterProvider.get();
    instance.devicePresenter = devicePresenterProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.rideManager = rideManagerProvider.get();
  }

  /**
   * Each static helper calls get on every invocation, so calling it twice may put a different
   * object in the field if the binding is unscoped.
   */
  public static void injectPicturePresenter(PassengerProfileActivity instance,
      Provider<PicturePresenter> picturePresenterProvider) {
    instance.picturePresenter = picturePresenterProvider.get();
  }

  public static void injectGetPhotoPresenter(PassengerProfileActivity instance,
      Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider) {
    instance.getPhotoPresenter = getPhotoPresenterProvider.get();
  }

  public static void injectDevicePresenter(PassengerProfileActivity instance,
      Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static void injectCustomerProfileManager(PassengerProfileActivity instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectRideManager(PassengerProfileActivity instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
