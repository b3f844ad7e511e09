/*
 * Fills the devicePresenter field of NotificationsInstanceIDService from a DevicePresenter
 * provider, either through the MembersInjector interface or through a static method that takes the
 * provider directly.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsInstanceIDService_MembersInjector
    implements MembersInjector<NotificationsInstanceIDService> {
  private final Provider<DevicePresenter> devicePresenterProvider;

  public NotificationsInstanceIDService_MembersInjector(
      Provider<DevicePresenter> devicePresenterProvider) {
    this.devicePresenterProvider = devicePresenterProvider;
  }

  public static MembersInjector<NotificationsInstanceIDService> create(
      Provider<DevicePresenter> devicePresenterProvider) {
    return new NotificationsInstanceIDService_MembersInjector(devicePresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsInstanceIDService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs on every injection, so each instance gets whatever the provider returns at
    // that moment; a null instance has already been rejected above with NullPointerException.
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static void injectDevicePresenter(NotificationsInstanceIDService instance,
      Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }
}
