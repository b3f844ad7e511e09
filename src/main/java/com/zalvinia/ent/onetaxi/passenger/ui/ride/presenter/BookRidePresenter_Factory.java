/*
 * Builds BookRidePresenter instances for Dagger from four javax.inject providers, one for each
 * constructor argument. create wraps the providers in a factory. Each get() call then asks every
 * provider for a value and passes the results to the constructor in a fixed order: interactor,
 * location manager, ride manager, voucher service. newBookRidePresenter runs the same construction
 * from instances the caller has already resolved, so no provider is involved.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.BookRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BookRidePresenter_Factory implements Factory<BookRidePresenter> {
  /**
   * Providers are held instead of resolved values, so the dependency objects each get() receives
   * depend on how each provider is scoped; this factory caches nothing itself.
   */
  private final Provider<BookRideInteractor> bookRideInteractorProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<VoucherRealmService> voucherRealmServiceProvider;

  public BookRidePresenter_Factory(Provider<BookRideInteractor> bookRideInteractorProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider) {
    this.bookRideInteractorProvider = bookRideInteractorProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.voucherRealmServiceProvider = voucherRealmServiceProvider;
  }

  @Override
  public BookRidePresenter get() {
    // Providers are queried from left to right in constructor argument order, and every call
    // returns a new presenter object.
    return new BookRidePresenter(bookRideInteractorProvider.get(), rideLocationManagerProvider.get(), rideManagerProvider.get(), voucherRealmServiceProvider.get());
  }

  public static Factory<BookRidePresenter> create(
      Provider<BookRideInteractor> bookRideInteractorProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider) {
    return new BookRidePresenter_Factory(bookRideInteractorProvider, rideLocationManagerProvider, rideManagerProvider, voucherRealmServiceProvider);
  }

  /**
   * Proxies {@link BookRidePresenter#BookRidePresenter(BookRideInteractor, RideLocationManager, RideManager, VoucherRealmService) }.
   */
  public static BookRidePresenter newBookRidePresenter(BookRideInteractor bookRideInteractor,
      RideLocationManager rideLocationManager, RideManager rideManager,
      VoucherRealmService voucherRealmService) {
    // Lets callers build the presenter directly from dependencies they already have, without going
    // through providers.
    return new BookRidePresenter(bookRideInteractor, rideLocationManager, rideManager, voucherRealmService);
  }
}
