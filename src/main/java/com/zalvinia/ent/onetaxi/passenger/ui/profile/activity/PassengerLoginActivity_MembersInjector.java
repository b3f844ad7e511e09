/*
 * Fills the six injected fields of PassengerLoginActivity from Providers. It does this either all
 * at once through injectMembers on the instance that create returns, or one field at a time
 * through the static injectX methods. create and the constructor take the six providers
 * positionally in the same order, starting with DevicePresenter. Because several share no type, a
 * caller must keep that order exactly, or a mismatched provider will not compile.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.facebook.FacebookManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerLoginActivity_MembersInjector
    implements MembersInjector<PassengerLoginActivity> {
  /**
   * One provider per injected field of the activity, each held for the life of this injector.
   */
  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<TokenRealmService> tokenRealmServiceProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<ConfigProperties> configPropertiesProvider;

  public PassengerLoginActivity_MembersInjector(
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<TokenRealmService> tokenRealmServiceProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ConfigProperties> configPropertiesProvider) {
    // The providers are only stored. No get() runs until injection, so building the injector
    // creates none of the dependencies.
    this.devicePresenterProvider = devicePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.tokenRealmServiceProvider = tokenRealmServiceProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.configPropertiesProvider = configPropertiesProvider;
  }

  public static MembersInjector<PassengerLoginActivity> create(
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<TokenRealmService> tokenRealmServiceProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ConfigProperties> configPropertiesProvider) {
    // Returns a new injector on each call, so providers passed in separate calls are not shared
    // between the injectors.
    return new PassengerLoginActivity_MembersInjector(devicePresenterProvider, loginPresenterProvider, customerProfileManagerProvider, tokenRealmServiceProvider, facebookManagerProvider, configPropertiesProvider);
  }

  @Override
  public void injectMembers(PassengerLoginActivity instance) {
    // A null instance is rejected up front with a message naming the cause, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call in constructor order rather than the activity's field
    // order. Each assignment touches a different field, so none depends on another.
    instance.devicePresenter = devicePresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.tokenRealmService = tokenRealmServiceProvider.get();
    instance.facebookManager = facebookManagerProvider.get();
    instance.configProperties = configPropertiesProvider.get();
  }

  /**
   * Each static variant sets one field from the given provider and leaves the other five as they
   * are; unlike injectMembers, these do not check the instance for null first.
   */
  public static void injectDevicePresenter(PassengerLoginActivity instance,
      Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static void injectLoginPresenter(PassengerLoginActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCustomerProfileManager(PassengerLoginActivity instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectTokenRealmService(PassengerLoginActivity instance,
      Provider<TokenRealmService> tokenRealmServiceProvider) {
    instance.tokenRealmService = tokenRealmServiceProvider.get();
  }

  public static void injectFacebookManager(PassengerLoginActivity instance,
      Provider<FacebookManager> facebookManagerProvider) {
    instance.facebookManager = facebookManagerProvider.get();
  }

  public static void injectConfigProperties(PassengerLoginActivity instance,
      Provider<ConfigProperties> configPropertiesProvider) {
    instance.configProperties = configPropertiesProvider.get();
  }
}
