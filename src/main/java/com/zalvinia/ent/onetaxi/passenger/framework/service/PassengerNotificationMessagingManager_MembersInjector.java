/*
 * Sets the gson and rideManager fields of PassengerNotificationMessagingManager from their
 * providers, either both at once through injectMembers or one at a time through the static inject
 * methods.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerNotificationMessagingManager_MembersInjector
    implements MembersInjector<PassengerNotificationMessagingManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<RideManager> rideManagerProvider;

  public PassengerNotificationMessagingManager_MembersInjector(Provider<Gson> gsonProvider,
      Provider<RideManager> rideManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<PassengerNotificationMessagingManager> create(
      Provider<Gson> gsonProvider, Provider<RideManager> rideManagerProvider) {
    return new PassengerNotificationMessagingManager_MembersInjector(gsonProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(PassengerNotificationMessagingManager instance) {
    if (instance == null) {
      // Only injectMembers checks for null; the static methods below fail with
      // NullPointerException on a null instance when they assign the field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, gson before rideManager, so a provider that returns
    // new objects gives each injected manager its own.
    instance.gson = gsonProvider.get();
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectGson(PassengerNotificationMessagingManager instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectRideManager(PassengerNotificationMessagingManager instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
