/*
 * Fills the four injected fields of PassengerProfileAdapter from providers. injectMembers takes
 * one value from each provider in field order, and the static inject methods set a single field
 * each. The adapter calls setAdapter on the presenter right after injection, so the presenter
 * provider must supply a non-null value.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerProfileAdapterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerProfileAdapter_MembersInjector implements MembersInjector<PassengerProfileAdapter> {
  // Each provider is asked again on every injection; whether it returns the same instance each
  // time depends on how it was bound.
  private final Provider<PassengerProfileAdapterPresenter> passengerProfileAdapterPresenterProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<GetPaymentPinInteractor> getPaymentPinInteractorProvider;

  private final Provider<PayWithPinInteractor> payWithPinInteractorProvider;

  // Holds the providers for later use; nothing is fetched until injectMembers runs.
  public PassengerProfileAdapter_MembersInjector(
      Provider<PassengerProfileAdapterPresenter> passengerProfileAdapterPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<GetPaymentPinInteractor> getPaymentPinInteractorProvider,
      Provider<PayWithPinInteractor> payWithPinInteractorProvider) {
    this.passengerProfileAdapterPresenterProvider = passengerProfileAdapterPresenterProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.getPaymentPinInteractorProvider = getPaymentPinInteractorProvider;
    this.payWithPinInteractorProvider = payWithPinInteractorProvider;
  }

  // Static factory equivalent to the constructor, taking the same four providers in the same
  // order.
  public static MembersInjector<PassengerProfileAdapter> create(
      Provider<PassengerProfileAdapterPresenter> passengerProfileAdapterPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<GetPaymentPinInteractor> getPaymentPinInteractorProvider,
      Provider<PayWithPinInteractor> payWithPinInteractorProvider) {
    return new PassengerProfileAdapter_MembersInjector(passengerProfileAdapterPresenterProvider, customerProfileManagerProvider, getPaymentPinInteractorProvider, payWithPinInteractorProvider);
  }

  @Override
  public void injectMembers(PassengerProfileAdapter instance) {
    // Checked before any provider is consulted, so a null instance fails without creating any
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.passengerProfileAdapterPresenter = passengerProfileAdapterPresenterProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.getPaymentPinInteractor = getPaymentPinInteractorProvider.get();
    instance.payWithPinInteractor = payWithPinInteractorProvider.get();
  }

  // Sets only the presenter field and has no null check. A null instance fails with a
  // NullPointerException when the field is assigned, after the provider has been called.
  public static void injectPassengerProfileAdapterPresenter(PassengerProfileAdapter instance,
      Provider<PassengerProfileAdapterPresenter> passengerProfileAdapterPresenterProvider) {
    instance.passengerProfileAdapterPresenter = passengerProfileAdapterPresenterProvider.get();
  }

  // Like the presenter helper, this sets one field from a fresh provider value and leaves the
  // other fields untouched.
  public static void injectCustomerProfileManager(PassengerProfileAdapter instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectGetPaymentPinInteractor(PassengerProfileAdapter instance,
      Provider<GetPaymentPinInteractor> getPaymentPinInteractorProvider) {
    instance.getPaymentPinInteractor = getPaymentPinInteractorProvider.get();
  }

  public static void injectPayWithPinInteractor(PassengerProfileAdapter instance,
      Provider<PayWithPinInteractor> payWithPinInteractorProvider) {
    instance.payWithPinInteractor = payWithPinInteractorProvider.get();
  }
}
