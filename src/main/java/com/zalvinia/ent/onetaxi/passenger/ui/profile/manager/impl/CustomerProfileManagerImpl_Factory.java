/*
 * Builds CustomerProfileManagerImpl objects for Dagger from eleven javax.inject.Provider fields,
 * one for each constructor dependency of the manager. The constructor and create() only store the
 * providers. Nothing is resolved until get() is called. Each get() asks every provider for an
 * instance and passes the results, in constructor-parameter order, to a new manager.
 * newCustomerProfileManagerImpl skips the providers and builds a manager from instances the caller
 * already holds. The factory keeps no state beyond the final provider fields and caches nothing.
 * Whether two managers share a dependency therefore depends only on what the supplied providers
 * return.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.impl;

import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;
import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;
import com.zalvinia.ent.onetaxi.core.realm.payment.service.CreditCardRealmService;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerProfileManagerImpl_Factory implements Factory<CustomerProfileManagerImpl> {
  /**
   * The provider fields are final and set once in the constructor. Their order matches the
   * CustomerProfileManagerImpl constructor parameters, so a new dependency needs a field, a
   * constructor parameter, a create() parameter and a slot in each of the two construction calls.
   */
  private final Provider<CustomerRealmService> customerRealmServiceProvider;

  private final Provider<CustomerRideRealmService> customerRideRealmServiceProvider;

  private final Provider<CreditCardRealmService> creditCardRealmServiceProvider;

  /**
   * The MainThread provider is resolved like the others. This factory does not decide which thread
   * the manager later posts its results to.
   */
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PassengerPutAddCreditCardInteractor> passengerPutAddCreditCardInteractorProvider;

  private final Provider<PassengerRemoveCreditCardInteractor> passengerRemoveCreditCardInteractorProvider;

  private final Provider<PassengerGetProfileInteractor> passengerGetProfileInteractorProvider;

  private final Provider<PassengerGetCreditCardsInteractor> passengerGetCreditCardsInteractorProvider;

  private final Provider<PassengerDefaultCreditCardInteractor> passengerDefaultCreditCardInteractorProvider;

  private final Provider<VoucherRealmService> voucherRealmServiceProvider;

  private final Provider<PassengerPutProfileInteractor> passengerPutProfileInteractorProvider;

  /**
   * The constructor stores the providers without null checks and without calling them. A null
   * provider only fails later, with a NullPointerException, when get() reaches it.
   */
  public CustomerProfileManagerImpl_Factory(
      Provider<CustomerRealmService> customerRealmServiceProvider,
      Provider<CustomerRideRealmService> customerRideRealmServiceProvider,
      Provider<CreditCardRealmService> creditCardRealmServiceProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PassengerPutAddCreditCardInteractor> passengerPutAddCreditCardInteractorProvider,
      Provider<PassengerRemoveCreditCardInteractor> passengerRemoveCreditCardInteractorProvider,
      Provider<PassengerGetProfileInteractor> passengerGetProfileInteractorProvider,
      Provider<PassengerGetCreditCardsInteractor> passengerGetCreditCardsInteractorProvider,
      Provider<PassengerDefaultCreditCardInteractor> passengerDefaultCreditCardInteractorProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider,
      Provider<PassengerPutProfileInteractor> passengerPutProfileInteractorProvider) {
    // The assignments just copy references. Keeping them free of provider calls means building the
    // factory never forces any dependency to be created early.
    this.customerRealmServiceProvider = customerRealmServiceProvider;
    this.customerRideRealmServiceProvider = customerRideRealmServiceProvider;
    this.creditCardRealmServiceProvider = creditCardRealmServiceProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.passengerPutAddCreditCardInteractorProvider = passengerPutAddCreditCardInteractorProvider;
    this.passengerRemoveCreditCardInteractorProvider = passengerRemoveCreditCardInteractorProvider;
    this.passengerGetProfileInteractorProvider = passengerGetProfileInteractorProvider;
    this.passengerGetCreditCardsInteractorProvider = passengerGetCreditCardsInteractorProvider;
    this.passengerDefaultCreditCardInteractorProvider = passengerDefaultCreditCardInteractorProvider;
    this.voucherRealmServiceProvider = voucherRealmServiceProvider;
    this.passengerPutProfileInteractorProvider = passengerPutProfileInteractorProvider;
  }

  /**
   * get() returns a different CustomerProfileManagerImpl on every call, because the factory holds
   * no cached instance.
   */
  @Override
  public CustomerProfileManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are consulted from
    // customerRealmServiceProvider through passengerPutProfileInteractorProvider. If one throws,
    // the providers after it are never called and no manager is built.
    return new CustomerProfileManagerImpl(customerRealmServiceProvider.get(), customerRideRealmServiceProvider.get(), creditCardRealmServiceProvider.get(), mainThreadProvider.get(), passengerPutAddCreditCardInteractorProvider.get(), passengerRemoveCreditCardInteractorProvider.get(), passengerGetProfileInteractorProvider.get(), passengerGetCreditCardsInteractorProvider.get(), passengerDefaultCreditCardInteractorProvider.get(), voucherRealmServiceProvider.get(), passengerPutProfileInteractorProvider.get());
  }

  /**
   * create() does the same work as the public constructor but returns the Factory interface type.
   * Callers can then hold it as a Factory without depending on this concrete class.
   */
  public static Factory<CustomerProfileManagerImpl> create(
      Provider<CustomerRealmService> customerRealmServiceProvider,
      Provider<CustomerRideRealmService> customerRideRealmServiceProvider,
      Provider<CreditCardRealmService> creditCardRealmServiceProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PassengerPutAddCreditCardInteractor> passengerPutAddCreditCardInteractorProvider,
      Provider<PassengerRemoveCreditCardInteractor> passengerRemoveCreditCardInteractorProvider,
      Provider<PassengerGetProfileInteractor> passengerGetProfileInteractorProvider,
      Provider<PassengerGetCreditCardsInteractor> passengerGetCreditCardsInteractorProvider,
      Provider<PassengerDefaultCreditCardInteractor> passengerDefaultCreditCardInteractorProvider,
      Provider<VoucherRealmService> voucherRealmServiceProvider,
      Provider<PassengerPutProfileInteractor> passengerPutProfileInteractorProvider) {
    // The providers are passed through in the same order as the constructor parameters and are not
    // wrapped or checked.
    return new CustomerProfileManagerImpl_Factory(customerRealmServiceProvider, customerRideRealmServiceProvider, creditCardRealmServiceProvider, mainThreadProvider, passengerPutAddCreditCardInteractorProvider, passengerRemoveCreditCardInteractorProvider, passengerGetProfileInteractorProvider, passengerGetCreditCardsInteractorProvider, passengerDefaultCreditCardInteractorProvider, voucherRealmServiceProvider, passengerPutProfileInteractorProvider);
  }

  /**
   * newCustomerProfileManagerImpl takes ready instances instead of providers. Dependency lifetime
   * and reuse are then entirely the caller's choice, and nothing is resolved lazily.
   */
  public static CustomerProfileManagerImpl newCustomerProfileManagerImpl(
      CustomerRealmService customerRealmService,
      CustomerRideRealmService customerRideRealmService,
      CreditCardRealmService creditCardRealmService, MainThread mainThread,
      PassengerPutAddCreditCardInteractor passengerPutAddCreditCardInteractor,
      PassengerRemoveCreditCardInteractor passengerRemoveCreditCardInteractor,
      PassengerGetProfileInteractor passengerGetProfileInteractor,
      PassengerGetCreditCardsInteractor passengerGetCreditCardsInteractor,
      PassengerDefaultCreditCardInteractor passengerDefaultCreditCardInteractor,
      VoucherRealmService voucherRealmService,
      PassengerPutProfileInteractor passengerPutProfileInteractor) {
    // All eleven parameter types are distinct, so an argument passed in the wrong position fails
    // to compile rather than silently swapping two dependencies.
    return new CustomerProfileManagerImpl(customerRealmService, customerRideRealmService, creditCardRealmService, mainThread, passengerPutAddCreditCardInteractor, passengerRemoveCreditCardInteractor, passengerGetProfileInteractor, passengerGetCreditCardsInteractor, passengerDefaultCreditCardInteractor, voucherRealmService, passengerPutProfileInteractor);
  }
}
