/*
 * Sets the presenter's customerProfileManager field from a provider, through either injectMembers
 * or the static injectCustomerProfileManager helper. The provider is queried once per injection,
 * so whether presenters share a manager depends on that provider's scoping.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.payment;

import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransPaymentPresenter_MembersInjector
    implements MembersInjector<DataTransPaymentPresenter> {
  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  public DataTransPaymentPresenter_MembersInjector(
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    this.customerProfileManagerProvider = customerProfileManagerProvider;
  }

  public static MembersInjector<DataTransPaymentPresenter> create(
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    return new DataTransPaymentPresenter_MembersInjector(customerProfileManagerProvider);
  }

  @Override
  public void injectMembers(DataTransPaymentPresenter instance) {
    // A null instance is rejected with a NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance fails on the field write instead.
   */
  public static void injectCustomerProfileManager(
      DataTransPaymentPresenter instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }
}
