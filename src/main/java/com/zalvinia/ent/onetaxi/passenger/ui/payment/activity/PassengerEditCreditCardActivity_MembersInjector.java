/*
 * Fills PassengerEditCreditCardActivity's two @Inject fields from Dagger Providers. injectMembers
 * asks each provider for a value and writes it straight into the fields, so those fields must stay
 * non-private and in this package. The static inject methods set one field each and skip the null
 * check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerEditCreditCardActivity_MembersInjector implements MembersInjector<PassengerEditCreditCardActivity> {
  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  public PassengerEditCreditCardActivity_MembersInjector(
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<RideManager> rideManagerProvider) {
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<PassengerEditCreditCardActivity> create(
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<RideManager> rideManagerProvider) {
    return new PassengerEditCreditCardActivity_MembersInjector(customerProfileManagerProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(PassengerEditCreditCardActivity instance) {
    // Fails fast on null. Each call then takes a new get() from each provider, and the provider's
    // scoping decides whether the instance is shared.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectCustomerProfileManager(PassengerEditCreditCardActivity instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectRideManager(PassengerEditCreditCardActivity instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }
}
