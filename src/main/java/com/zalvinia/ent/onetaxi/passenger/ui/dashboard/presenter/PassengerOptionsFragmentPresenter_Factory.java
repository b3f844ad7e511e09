/*
 * Builds PassengerOptionsFragmentPresenter instances from nine providers, one per presenter
 * constructor argument. The constructor or the static create method captures the providers once.
 * Each later call to get asks every provider for a value, in the presenter's constructor order,
 * and passes the results straight to a new presenter. newPassengerOptionsFragmentPresenter skips
 * the providers and takes ready-made instances in the same order. No state is kept beyond the
 * final provider fields, so get can be called any number of times.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter;

import android.app.Application;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.AssignPromotionCodeInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerOptionsFragmentPresenter_Factory implements Factory<PassengerOptionsFragmentPresenter> {
  /**
   * Each dependency is held as a provider, not as a value, so nothing is resolved until get runs;
   * whether repeated calls return the same object is up to each provider.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<BookRidePresenter> bookRidePresenterProvider;

  private final Provider<RideOfferInteractor> rideOfferInteractorProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<VoucherRealmService> voucherRealmServiceProvider;

  private final Provider<GetPromotionsInteractor> getPromotionsInteractorProvider;

  private final Provider<AssignPromotionCodeInteractor> assignPromotionCodeInteractorProvider;

  /**
   * Stores the providers without calling them; the parameter order mirrors the presenter
   * constructor and must stay in step with it if a dependency is added, removed or reordered.
   */
  public PassengerOptionsFragmentPresenter_Factory(
      Provider<Application> applicationProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<RideOfferInteractor> rideOfferInteractorProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider,
      Provider<GetPromotionsInteractor> getPromotionsInteractorProvider,
      Provider<AssignPromotionCodeInteractor> assignPromotionCodeInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.bookRidePresenterProvider = bookRidePresenterProvider;
    this.rideOfferInteractorProvider = rideOfferInteractorProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.voucherRealmServiceProvider = voucherRealmServiceProvider;
    this.getPromotionsInteractorProvider = getPromotionsInteractorProvider;
    this.assignPromotionCodeInteractorProvider = assignPromotionCodeInteractorProvider;
  }

  @Override
  public PassengerOptionsFragmentPresenter get() {
    // A new presenter is constructed on every call, so a caller that needs one shared presenter
    // has to hold on to the result itself.
    return new PassengerOptionsFragmentPresenter(
        applicationProvider.get(),
        customerProfileManagerProvider.get(),
        bookRidePresenterProvider.get(),
        rideOfferInteractorProvider.get(),
        rideLocationManagerProvider.get(),
        rideManagerProvider.get(),
        voucherRealmServiceProvider.get(),
        getPromotionsInteractorProvider.get(),
        assignPromotionCodeInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory under its Factory interface
   * type.
   */
  public static Factory<PassengerOptionsFragmentPresenter> create(
      Provider<Application> applicationProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<RideOfferInteractor> rideOfferInteractorProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider,
      Provider<GetPromotionsInteractor> getPromotionsInteractorProvider,
      Provider<AssignPromotionCodeInteractor> assignPromotionCodeInteractorProvider) {
    return new PassengerOptionsFragmentPresenter_Factory(
        applicationProvider, customerProfileManagerProvider, bookRidePresenterProvider, rideOfferInteractorProvider, rideLocationManagerProvider, rideManagerProvider, voucherRealmServiceProvider, getPromotionsInteractorProvider, assignPromotionCodeInteractorProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies for callers that hold instances rather
   * than providers; the argument order is the same as in get.
   */
  public static PassengerOptionsFragmentPresenter newPassengerOptionsFragmentPresenter(
      Application application,
      CustomerProfileManager customerProfileManager,
      BookRidePresenter bookRidePresenter,
      RideOfferInteractor rideOfferInteractor,
      RideLocationManager rideLocationManager,
      RideManager rideManager,
      VoucherRealmService voucherRealmService,
      GetPromotionsInteractor getPromotionsInteractor,
      AssignPromotionCodeInteractor assignPromotionCodeInteractor) {
    return new PassengerOptionsFragmentPresenter(
        application, customerProfileManager, bookRidePresenter, rideOfferInteractor, rideLocationManager, rideManager, voucherRealmService, getPromotionsInteractor, assignPromotionCodeInteractor);
  }
}
