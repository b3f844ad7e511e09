/*
 * Fills BaseMapActivity's injected RideLocationManager field from a provider, either on a whole
 * instance through injectMembers or through the static helper.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapActivity_MembersInjector implements MembersInjector<BaseMapActivity> {
  private final Provider<RideLocationManager> rideLocationManagerProvider;

  public BaseMapActivity_MembersInjector(Provider<RideLocationManager> rideLocationManagerProvider) {
    this.rideLocationManagerProvider = rideLocationManagerProvider;
  }

  public static MembersInjector<BaseMapActivity> create(
      Provider<RideLocationManager> rideLocationManagerProvider) {
    return new BaseMapActivity_MembersInjector(rideLocationManagerProvider);
  }

  @Override
  public void injectMembers(BaseMapActivity instance) {
    // A null instance fails here with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }

  /**
   * Static form of the same assignment; it makes no null check, so a null instance fails at the
   * field write.
   */
  public static void injectRideLocationManager(
      BaseMapActivity instance, Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }
}
