/*
 * Fills CockpitNewPlaceActivity's injected field from a RideLocationManager provider. The base
 * class's injector runs first and the subclass field is assigned next, so the provider's get is
 * called twice.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import com.zalvinia.ent.onetaxi.core.framework.BaseMapActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CockpitNewPlaceActivity_MembersInjector
    implements MembersInjector<CockpitNewPlaceActivity> {
  private final Provider<RideLocationManager> rideLocationManagerProvider;

  public CockpitNewPlaceActivity_MembersInjector(
      Provider<RideLocationManager> rideLocationManagerProvider) {
    this.rideLocationManagerProvider = rideLocationManagerProvider;
  }

  public static MembersInjector<CockpitNewPlaceActivity> create(
      Provider<RideLocationManager> rideLocationManagerProvider) {
    return new CockpitNewPlaceActivity_MembersInjector(rideLocationManagerProvider);
  }

  @Override
  public void injectMembers(CockpitNewPlaceActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Whether the base-class field and the subclass field receive the same instance depends on how
    // the provider is scoped.
    BaseMapActivity_MembersInjector.injectRideLocationManager(instance, rideLocationManagerProvider);
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }

  /**
   * Sets only this class's field and leaves the base class's field unset.
   */
  public static void injectRideLocationManager(CockpitNewPlaceActivity instance,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }
}
