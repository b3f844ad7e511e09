/*
 * Fills SelectLocationActivity's injected fields, keeping one provider per field. injectMembers
 * rejects a null instance. It first passes the location manager provider to BaseMapActivity's
 * injector, then sets this class's strategies, view manager, places API and its own
 * rideLocationManager field. Each field receives whatever its provider's get returns at that
 * moment; whether values are shared depends on the provider bindings.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.location.activity;

import com.zalvinia.ent.onetaxi.core.framework.BaseMapActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.api.places.PlacesRestAPI;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider;

  private final Provider<ViewManager> viewManagerProvider;

  private final Provider<PlacesRestAPI> placesRestAPIProvider;

  public SelectLocationActivity_MembersInjector(
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider,
      Provider<ViewManager> viewManagerProvider,
      Provider<PlacesRestAPI> placesRestAPIProvider) {
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.locationStrategiesProvider = locationStrategiesProvider;
    this.viewManagerProvider = viewManagerProvider;
    this.placesRestAPIProvider = placesRestAPIProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same four providers.
   */
  public static MembersInjector<SelectLocationActivity> create(
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider,
      Provider<ViewManager> viewManagerProvider,
      Provider<PlacesRestAPI> placesRestAPIProvider) {
    return new SelectLocationActivity_MembersInjector(
        rideLocationManagerProvider,
        locationStrategiesProvider,
        viewManagerProvider,
        placesRestAPIProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // A null instance throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first; the same rideLocationManager provider then also fills
    // this class's own field of that name.
    BaseMapActivity_MembersInjector.injectRideLocationManager(
        instance, rideLocationManagerProvider);
    injectLocationStrategies(instance, locationStrategiesProvider);
    injectViewManager(instance, viewManagerProvider);
    injectPlacesRestAPI(instance, placesRestAPIProvider);
    injectRideLocationManager(instance, rideLocationManagerProvider);
  }

  /**
   * Each static helper sets exactly one field from one provider.get call and can be used
   * independently of injectMembers.
   */
  public static void injectLocationStrategies(SelectLocationActivity instance,
      Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider) {
    instance.locationStrategies = locationStrategiesProvider.get();
  }

  public static void injectViewManager(SelectLocationActivity instance,
      Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  public static void injectPlacesRestAPI(SelectLocationActivity instance,
      Provider<PlacesRestAPI> placesRestAPIProvider) {
    instance.placesRestAPI = placesRestAPIProvider.get();
  }

  public static void injectRideLocationManager(SelectLocationActivity instance,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }
}
