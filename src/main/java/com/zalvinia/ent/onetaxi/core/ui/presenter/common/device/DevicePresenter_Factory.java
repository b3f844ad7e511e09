/*
 * Creates DevicePresenter objects by pulling each of its four dependencies from its own provider.
 * The providers are held for the life of the factory and are read only when get runs. So each
 * dependency is resolved each time a presenter is built, not when the factory is made.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.device;

import android.app.Application;

import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterDeviceInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterPushTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.config.BuildConfigWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePresenter_Factory implements Factory<DevicePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildConfigWrapper> configWrapperProvider;

  private final Provider<RegisterDeviceInteractor> registerDeviceProvider;

  private final Provider<RegisterPushTokenInteractor> registerPushTokenInteractorProvider;

  public DevicePresenter_Factory(Provider<Application> applicationProvider,
      Provider<BuildConfigWrapper> configWrapperProvider,
      Provider<RegisterDeviceInteractor> registerDeviceProvider,
      Provider<RegisterPushTokenInteractor> registerPushTokenInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.configWrapperProvider = configWrapperProvider;
    this.registerDeviceProvider = registerDeviceProvider;
    this.registerPushTokenInteractorProvider = registerPushTokenInteractorProvider;
  }

  @Override
  public DevicePresenter get() {
    return new DevicePresenter(
        applicationProvider.get(),
        configWrapperProvider.get(),
        registerDeviceProvider.get(),
        registerPushTokenInteractorProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, offered as a static entry point.
   */
  public static Factory<DevicePresenter> create(Provider<Application> applicationProvider,
      Provider<BuildConfigWrapper> configWrapperProvider,
      Provider<RegisterDeviceInteractor> registerDeviceProvider,
      Provider<RegisterPushTokenInteractor> registerPushTokenInteractorProvider) {
    return new DevicePresenter_Factory(applicationProvider, configWrapperProvider, registerDeviceProvider, registerPushTokenInteractorProvider);
  }
}
