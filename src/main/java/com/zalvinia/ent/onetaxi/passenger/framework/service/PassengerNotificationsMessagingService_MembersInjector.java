/*
 * Sets the gson and passengerNotificationMessagingManager fields of
 * PassengerNotificationsMessagingService from their providers, through injectMembers for both or
 * through the static inject methods for one field each.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerNotificationsMessagingService_MembersInjector
    implements MembersInjector<PassengerNotificationsMessagingService> {
  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the manager that handles decoded pushes; each get() result becomes the service's
   * manager for that injection.
   */
  private final Provider<PassengerNotificationMessagingManager>
      passengerNotificationMessagingManagerProvider;

  public PassengerNotificationsMessagingService_MembersInjector(Provider<Gson> gsonProvider,
      Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.passengerNotificationMessagingManagerProvider =
        passengerNotificationMessagingManagerProvider;
  }

  public static MembersInjector<PassengerNotificationsMessagingService> create(
      Provider<Gson> gsonProvider,
      Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider) {
    return new PassengerNotificationsMessagingService_MembersInjector(
        gsonProvider, passengerNotificationMessagingManagerProvider);
  }

  @Override
  public void injectMembers(PassengerNotificationsMessagingService instance) {
    // A null service is rejected with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    // Both fields are assigned in one call, gson first, so after injectMembers the service can
    // both decode the type entry and forward pushes to the manager.
    instance.passengerNotificationMessagingManager =
        passengerNotificationMessagingManagerProvider.get();
  }

  public static void injectGson(PassengerNotificationsMessagingService instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectPassengerNotificationMessagingManager(
      PassengerNotificationsMessagingService instance,
      Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider) {
    // Unlike injectMembers, this static form does no null check, so a null instance fails with
    // NullPointerException on the assignment.
    instance.passengerNotificationMessagingManager = passengerNotificationMessagingManagerProvider.get();
  }
}
