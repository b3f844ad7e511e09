/*
 * Fills the fragment's two @Inject fields from providers. injectMembers sets both at once, while
 * the two static methods set one field each. create and the constructor only store the providers,
 * so each get call happens at injection time.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment;

import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerCreditCardListFragment_MembersInjector implements MembersInjector<PassengerCreditCardListFragment> {
  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider;

  public PassengerCreditCardListFragment_MembersInjector(Provider<CustomerProfileManager> customerProfileManagerProvider, Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.dataTransPaymentPresenterProvider = dataTransPaymentPresenterProvider;
  }

  public static MembersInjector<PassengerCreditCardListFragment> create(Provider<CustomerProfileManager> customerProfileManagerProvider, Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    return new PassengerCreditCardListFragment_MembersInjector(customerProfileManagerProvider, dataTransPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerCreditCardListFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are assigned directly from another class, so customerProfileManager and
    // dataTransPaymentPresenter in the fragment cannot be private.
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.dataTransPaymentPresenter = dataTransPaymentPresenterProvider.get();
  }

  /**
   * Sets only customerProfileManager and leaves the presenter field as it was.
   */
  public static void injectCustomerProfileManager(PassengerCreditCardListFragment instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectDataTransPaymentPresenter(PassengerCreditCardListFragment instance,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    instance.dataTransPaymentPresenter = dataTransPaymentPresenterProvider.get();
  }
}
