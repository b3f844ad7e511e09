/*
 * Builds PassengerProfileAdapterPresenter objects for Dagger from five providers. The constructor
 * and create() only store the providers. Each get() resolves all five providers and constructs a
 * new presenter, and the factory caches nothing, whatever the @Singleton annotation on the class
 * says. The presenter's constructor is package-private, so this factory has to stay in the
 * presenter's package. The Adapter is not among the injected dependencies. It is attached
 * afterwards through setAdapter, and a presenter returned here has none until then.
 * newPassengerProfileAdapterPresenter builds one directly from instances the caller already holds.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter;

import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetRidesInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerProfileAdapterPresenter_Factory implements Factory<PassengerProfileAdapterPresenter> {
  /**
   * The field order follows the presenter's constructor parameters. Adding a dependency means
   * updating the fields, both factory entry points and both construction calls.
   */
  private final Provider<CustomerRideRealmService> customerRideRealmServiceProvider;

  private final Provider<VoucherRealmService> voucherRealmServiceProvider;

  private final Provider<PassengerGetRidesInteractor> getRidesInteractorProvider;

  private final Provider<ListPreordersInteractor> listPreordersInteractorProvider;

  private final Provider<GetPromotionsInteractor> getPromotionsInteractorProvider;

  /**
   * The providers are stored without being called or null-checked, so nothing is created until
   * get().
   */
  public PassengerProfileAdapterPresenter_Factory(
      Provider<CustomerRideRealmService> customerRideRealmServiceProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider,
      Provider<PassengerGetRidesInteractor> getRidesInteractorProvider,
      Provider<ListPreordersInteractor> listPreordersInteractorProvider,
      Provider<GetPromotionsInteractor> getPromotionsInteractorProvider) {
    this.customerRideRealmServiceProvider = customerRideRealmServiceProvider;
    this.voucherRealmServiceProvider = voucherRealmServiceProvider;
    this.getRidesInteractorProvider = getRidesInteractorProvider;
    this.listPreordersInteractorProvider = listPreordersInteractorProvider;
    this.getPromotionsInteractorProvider = getPromotionsInteractorProvider;
  }

  /**
   * A new presenter comes back on every call. Its adapter stays null until setAdapter is called,
   * so calling getRides, getPreorders or getVoucherList first would throw.
   */
  @Override
  public PassengerProfileAdapterPresenter get() {
    // The providers are resolved left to right. A provider that throws stops construction before
    // the later ones are consulted.
    return new PassengerProfileAdapterPresenter(customerRideRealmServiceProvider.get(), voucherRealmServiceProvider.get(), getRidesInteractorProvider.get(), listPreordersInteractorProvider.get(), getPromotionsInteractorProvider.get());  }

  /**
   * create() returns the Factory interface type and does the same work as the constructor.
   */
  public static Factory<PassengerProfileAdapterPresenter> create(
      Provider<CustomerRideRealmService> customerRideRealmServiceProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider,
      Provider<PassengerGetRidesInteractor> getRidesInteractorProvider,
      Provider<ListPreordersInteractor> listPreordersInteractorProvider,
      Provider<GetPromotionsInteractor> getPromotionsInteractorProvider) {
    return new PassengerProfileAdapterPresenter_Factory(customerRideRealmServiceProvider, voucherRealmServiceProvider, getRidesInteractorProvider, listPreordersInteractorProvider, getPromotionsInteractorProvider);
  }

  /**
   * newPassengerProfileAdapterPresenter bypasses the providers and takes ready instances, so their
   * lifetime and sharing are up to the caller.
   */
  public static PassengerProfileAdapterPresenter newPassengerProfileAdapterPresenter(
      CustomerRideRealmService customerRideRealmService,
      VoucherRealmService voucherRealmService,
      PassengerGetRidesInteractor getRidesInteractor,
      ListPreordersInteractor listPreordersInteractor,
      GetPromotionsInteractor getPromotionsInteractor) {
    return new PassengerProfileAdapterPresenter(customerRideRealmService, voucherRealmService, getRidesInteractor, listPreordersInteractor, getPromotionsInteractor);
  }
}
