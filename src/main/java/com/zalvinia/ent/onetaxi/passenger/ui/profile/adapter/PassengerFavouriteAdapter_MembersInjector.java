/*
 * Fills the two injected fields of a PassengerFavouriteAdapter from Dagger providers. create wraps
 * the providers in an injector, and each injectMembers call asks both providers for a value and
 * writes the results into the adapter's favouriteRealmService and viewManager fields. The static
 * inject methods each set one field from its provider, for callers that inject single members.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerFavouriteAdapter_MembersInjector implements MembersInjector<PassengerFavouriteAdapter> {
  private final Provider<FavouriteRealmService> favouriteRealmServiceProvider;

  private final Provider<ViewManager> viewManagerProvider;

  public PassengerFavouriteAdapter_MembersInjector(
      Provider<FavouriteRealmService> favouriteRealmServiceProvider,
      Provider<ViewManager> viewManagerProvider) {
    this.favouriteRealmServiceProvider = favouriteRealmServiceProvider;
    this.viewManagerProvider = viewManagerProvider;
  }

  public static MembersInjector<PassengerFavouriteAdapter> create(
      Provider<FavouriteRealmService> favouriteRealmServiceProvider,
      Provider<ViewManager> viewManagerProvider) {
    return new PassengerFavouriteAdapter_MembersInjector(favouriteRealmServiceProvider, viewManagerProvider);
  }

  @Override
  public void injectMembers(PassengerFavouriteAdapter instance) {
    // A null adapter fails at once with NullPointerException, before either provider is asked, so
    // no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.favouriteRealmService = favouriteRealmServiceProvider.get();
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null; with a null adapter the provider
   * is still called, and the NullPointerException comes only when the field is written.
   */
  public static void injectFavouriteRealmService(PassengerFavouriteAdapter instance,
      Provider<FavouriteRealmService> favouriteRealmServiceProvider) {
    instance.favouriteRealmService = favouriteRealmServiceProvider.get();
  }

  public static void injectViewManager(PassengerFavouriteAdapter instance,
      Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }
}
