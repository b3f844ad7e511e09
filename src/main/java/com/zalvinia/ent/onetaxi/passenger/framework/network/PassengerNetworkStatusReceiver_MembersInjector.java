/*
 * Sets the receiver's devicePresenter field from a provider. This happens through either the
 * instance method injectMembers or the static injectDevicePresenter helper. The constructor and
 * create only store the provider, and it is queried once per injection.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.network;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerNetworkStatusReceiver_MembersInjector
    implements MembersInjector<PassengerNetworkStatusReceiver> {
  private final Provider<DevicePresenter> devicePresenterProvider;

  public PassengerNetworkStatusReceiver_MembersInjector(
      Provider<DevicePresenter> devicePresenterProvider) {
    this.devicePresenterProvider = devicePresenterProvider;
  }

  public static MembersInjector<PassengerNetworkStatusReceiver> create(
      Provider<DevicePresenter> devicePresenterProvider) {
    return new PassengerNetworkStatusReceiver_MembersInjector(devicePresenterProvider);
  }

  @Override
  public void injectMembers(PassengerNetworkStatusReceiver instance) {
    // A null instance fails here with an explicit NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.devicePresenter = devicePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper has no null check. A null instance fails on the field
   * write instead.
   */
  public static void injectDevicePresenter(
      PassengerNetworkStatusReceiver instance, Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }
}
