/*
 * Dagger member injector for PassengerFavouriteFragment. It holds one Provider for each @Inject
 * field, and injectMembers asks each provider for a value and writes it straight into the
 * fragment's package-visible fields. create is a static factory over the constructor. Each static
 * inject method sets a single field.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@code PassengerFavouriteFragment}.
 */
public final class PassengerFavouriteFragment_MembersInjector implements MembersInjector<PassengerFavouriteFragment> {
  /**
   * The providers are fixed at construction, and each get() call returns whatever that provider
   * yields, whether that is a shared instance or a new one.
   */
  private final Provider<ViewManager> viewManagerProvider;

  private final Provider<FavouriteRealmService> favouriteRealmServiceProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  public PassengerFavouriteFragment_MembersInjector(
      Provider<ViewManager> viewManagerProvider,
      Provider<FavouriteRealmService> favouriteRealmServiceProvider,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    this.viewManagerProvider = viewManagerProvider;
    this.favouriteRealmServiceProvider = favouriteRealmServiceProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
  }

  public static MembersInjector<PassengerFavouriteFragment> create(
      Provider<ViewManager> viewManagerProvider,
      Provider<FavouriteRealmService> favouriteRealmServiceProvider,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    return new PassengerFavouriteFragment_MembersInjector(
        viewManagerProvider, favouriteRealmServiceProvider, rideLocationManagerProvider);
  }

  @Override
  public void injectMembers(PassengerFavouriteFragment instance) {
    // A null fragment is rejected before any field is written, so injection never stops partway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment reads these fields only after onCreateView has run injection, so the order of
    // the three assignments does not matter to it.
    instance.viewManager = viewManagerProvider.get();
    instance.favouriteRealmService = favouriteRealmServiceProvider.get();
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for null, so a null instance fails with
   * NullPointerException at the assignment.
   */
  public static void injectViewManager(
      PassengerFavouriteFragment instance, Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  public static void injectFavouriteRealmService(
      PassengerFavouriteFragment instance,
      Provider<FavouriteRealmService> favouriteRealmServiceProvider) {
    instance.favouriteRealmService = favouriteRealmServiceProvider.get();
  }

  public static void injectRideLocationManager(
      PassengerFavouriteFragment instance,
      Provider<RideLocationManager> rideLocationManagerProvider) {
    instance.rideLocationManager = rideLocationManagerProvider.get();
  }
}
