/*
 * Supplies the ten injected dependencies of the email profile creation activity. These are
 * presenters for registration, photo retrieval, pictures, login, devices, payment and country
 * picking, plus a customer profile manager, the favourites Realm service and configuration
 * properties. Providers are captured once through `create`. Then `injectMembers` asks each
 * provider for a value and writes it straight into the matching activity field, so those fields
 * must be visible within this package. The static inject methods set a single field without
 * touching the others.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.country.CountryPickerPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.PicturePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.RegisterUserPresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerGetPhotoPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PassengerCreateEmailProfileActivity_MembersInjector implements MembersInjector<PassengerCreateEmailProfileActivity> {
  /**
   * Providers are stored rather than values, so each injection call asks them again; injecting the
   * same activity twice may swap in different instances, depending on each provider's scope.
   */
  private final Provider<RegisterUserPresenter> registerUserPresenterProvider;

  private final Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider;

  private final Provider<PicturePresenter> picturePresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider;

  private final Provider<FavouriteRealmService> favouritesRealmServiceProvider;

  private final Provider<ConfigProperties> configPropertiesProvider;

  private final Provider<CountryPickerPresenter> countryPickerPresenterProvider;

  /**
   * Every parameter has its own distinct type, so passing providers in the wrong order fails to
   * compile instead of mixing dependencies up.
   */
  public PassengerCreateEmailProfileActivity_MembersInjector(
      Provider<RegisterUserPresenter> registerUserPresenterProvider,
      Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider,
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider,
      Provider<FavouriteRealmService> favouritesRealmServiceProvider,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<CountryPickerPresenter> countryPickerPresenterProvider) {
    this.registerUserPresenterProvider = registerUserPresenterProvider;
    this.getPhotoPresenterProvider = getPhotoPresenterProvider;
    this.picturePresenterProvider = picturePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.devicePresenterProvider = devicePresenterProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.dataTransPaymentPresenterProvider = dataTransPaymentPresenterProvider;
    this.favouritesRealmServiceProvider = favouritesRealmServiceProvider;
    this.configPropertiesProvider = configPropertiesProvider;
    this.countryPickerPresenterProvider = countryPickerPresenterProvider;
  }

  /**
   * Only forwards to the constructor, returning the result as the MembersInjector interface type.
   */
  public static MembersInjector<PassengerCreateEmailProfileActivity> create(
      Provider<RegisterUserPresenter> registerUserPresenterProvider,
      Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider,
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider,
      Provider<FavouriteRealmService> favouritesRealmServiceProvider,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<CountryPickerPresenter> countryPickerPresenterProvider) {
    return new PassengerCreateEmailProfileActivity_MembersInjector(registerUserPresenterProvider, getPhotoPresenterProvider, picturePresenterProvider, loginPresenterProvider, devicePresenterProvider, customerProfileManagerProvider, dataTransPaymentPresenterProvider, favouritesRealmServiceProvider, configPropertiesProvider, countryPickerPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerCreateEmailProfileActivity instance) {
    // A null activity throws a NullPointerException with this message before any field is
    // assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are filled in declaration order; if one provider throws, the fields before it are
    // already set and those after it stay unassigned.
    instance.registerUserPresenter = registerUserPresenterProvider.get();
    instance.getPhotoPresenter = getPhotoPresenterProvider.get();
    instance.picturePresenter = picturePresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
    instance.devicePresenter = devicePresenterProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.dataTransPaymentPresenter = dataTransPaymentPresenterProvider.get();
    instance.favouritesRealmService = favouritesRealmServiceProvider.get();
    instance.configProperties = configPropertiesProvider.get();
    instance.countryPickerPresenter = countryPickerPresenterProvider.get();
  }

  /**
   * Each static helper calls get() once and overwrites only its own field, leaving the other nine
   * as they were.
   */
  public static void injectRegisterUserPresenter(
      PassengerCreateEmailProfileActivity instance,
      Provider<RegisterUserPresenter> registerUserPresenterProvider) {
    instance.registerUserPresenter = registerUserPresenterProvider.get();
  }

  public static void injectGetPhotoPresenter(PassengerCreateEmailProfileActivity instance,
      Provider<PassengerGetPhotoPresenter> getPhotoPresenterProvider) {
    instance.getPhotoPresenter = getPhotoPresenterProvider.get();
  }

  public static void injectPicturePresenter(PassengerCreateEmailProfileActivity instance,
      Provider<PicturePresenter> picturePresenterProvider) {
    instance.picturePresenter = picturePresenterProvider.get();
  }

  public static void injectLoginPresenter(PassengerCreateEmailProfileActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectDevicePresenter(PassengerCreateEmailProfileActivity instance,
      Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static void injectCustomerProfileManager(PassengerCreateEmailProfileActivity instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectDataTransPaymentPresenter(PassengerCreateEmailProfileActivity instance,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    instance.dataTransPaymentPresenter = dataTransPaymentPresenterProvider.get();
  }

  /**
   * Same service type as the add-favourite injector uses; whether both activities share one
   * instance depends on how it is bound.
   */
  public static void injectFavouritesRealmService(PassengerCreateEmailProfileActivity instance,
      Provider<FavouriteRealmService> favouritesRealmServiceProvider) {
    instance.favouritesRealmService = favouritesRealmServiceProvider.get();
  }

  public static void injectConfigProperties(PassengerCreateEmailProfileActivity instance,
      Provider<ConfigProperties> configPropertiesProvider) {
    instance.configProperties = configPropertiesProvider.get();
  }

  public static void injectCountryPickerPresenter(PassengerCreateEmailProfileActivity instance,
      Provider<CountryPickerPresenter> countryPickerPresenterProvider) {
    instance.countryPickerPresenter = countryPickerPresenterProvider.get();
  }
}
