/*
 * Fills PassengerLauncherActivity's injected notification-manager field from a Provider. create
 * builds an injector around one provider, and injectMembers asks that provider for a value each
 * time it injects an instance. The static helper does the same assignment for a given instance and
 * provider.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationMessagingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerLauncherActivity_MembersInjector implements MembersInjector<PassengerLauncherActivity> {
  private final Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider;

  public PassengerLauncherActivity_MembersInjector(
      Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider) {
    this.passengerNotificationMessagingManagerProvider = passengerNotificationMessagingManagerProvider;
  }

  public static MembersInjector<PassengerLauncherActivity> create(
      Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider) {
    return new PassengerLauncherActivity_MembersInjector(passengerNotificationMessagingManagerProvider);
  }

  @Override
  public void injectMembers(PassengerLauncherActivity instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share a manager depends on the
    // provider's scope.
    instance.passengerNotificationMessagingManager = passengerNotificationMessagingManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on instance.
   */
  public static void injectPassengerNotificationMessagingManager(
      PassengerLauncherActivity instance,
      Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider) {
    instance.passengerNotificationMessagingManager = passengerNotificationMessagingManagerProvider.get();
  }
}
