/*
 * Fills the add-favourite activity's two injected fields, the view manager and the favourites
 * Realm service, from providers captured when the injector is created. `injectMembers` takes a
 * fresh value from each provider on every call and assigns it directly. This is why those fields
 * are package-visible rather than private. The static inject methods set one field at a time.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PassengerAddFavouriteActivity_MembersInjector implements MembersInjector<PassengerAddFavouriteActivity> {
  private final Provider<ViewManager> viewManagerProvider;

  private final Provider<FavouriteRealmService> favouritesRealmServiceProvider;

  public PassengerAddFavouriteActivity_MembersInjector(Provider<ViewManager> viewManagerProvider,
      Provider<FavouriteRealmService> favouritesRealmServiceProvider) {
    this.viewManagerProvider = viewManagerProvider;
    this.favouritesRealmServiceProvider = favouritesRealmServiceProvider;
  }

  public static MembersInjector<PassengerAddFavouriteActivity> create(
      Provider<ViewManager> viewManagerProvider,
      Provider<FavouriteRealmService> favouritesRealmServiceProvider) {
    return new PassengerAddFavouriteActivity_MembersInjector(viewManagerProvider, favouritesRealmServiceProvider);
  }

  @Override
  public void injectMembers(PassengerAddFavouriteActivity instance) {
    // A null activity fails here, before either field is assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Whether repeated injection yields the same instances depends on each provider's scope.
    instance.viewManager = viewManagerProvider.get();
    instance.favouritesRealmService = favouritesRealmServiceProvider.get();
  }

  public static void injectViewManager(PassengerAddFavouriteActivity instance,
      Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  public static void injectFavouritesRealmService(PassengerAddFavouriteActivity instance,
      Provider<FavouriteRealmService> favouritesRealmServiceProvider) {
    instance.favouritesRealmService = favouritesRealmServiceProvider.get();
  }
}
