/*
 * Builds a new FacebookManager on every get(), pulling a LoginPresenter, DevicePresenter and
 * ConfigProperties from their providers at that moment. Because the FacebookManager constructor
 * makes itself the presenter's view and creates its own callback manager, a presenter shared
 * across calls ends up bound to the most recent instance.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.facebook;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<ConfigProperties> configPropertiesProvider;

  public FacebookManager_Factory(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<ConfigProperties> configPropertiesProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.devicePresenterProvider = devicePresenterProvider;
    this.configPropertiesProvider = configPropertiesProvider;
  }

  @Override
  public FacebookManager get() {
    // Providers are read in constructor order, and the result is not cached, so each call yields a
    // distinct manager.
    return new FacebookManager(
        loginPresenterProvider.get(),
        devicePresenterProvider.get(),
        configPropertiesProvider.get());
  }

  public static Factory<FacebookManager> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<ConfigProperties> configPropertiesProvider) {
    // Stores the three providers only; none is called until get() runs.
    return new FacebookManager_Factory(
        loginPresenterProvider, devicePresenterProvider, configPropertiesProvider);
  }
}
