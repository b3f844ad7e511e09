/*
 * Fills the five injectable fields of a PassengerOptionsFragment from Dagger providers. create
 * wraps the providers into an injector, and injectMembers then calls get on each provider in a
 * fixed order and assigns each result directly to a fragment field. Because of this, those fields
 * must stay visible to this package. The static inject methods each set one field from a provider
 * passed in by the caller. No state is held beyond the providers, so one injector can serve any
 * number of fragments.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment;

import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerOptionsFragmentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerOptionsFragment_MembersInjector implements MembersInjector<PassengerOptionsFragment> {
  /**
   * Providers are stored instead of instances, so each injection calls get again; the provider's
   * scope decides whether that returns a new object or a shared one.
   */
  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<BookRidePresenter> bookRidePresenterProvider;

  private final Provider<PassengerOptionsFragmentPresenter> optionsFragmentPresenterProvider;

  private final Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider;

  public PassengerOptionsFragment_MembersInjector(
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<PassengerOptionsFragmentPresenter> optionsFragmentPresenterProvider,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.bookRidePresenterProvider = bookRidePresenterProvider;
    this.optionsFragmentPresenterProvider = optionsFragmentPresenterProvider;
    this.dataTransPaymentPresenterProvider = dataTransPaymentPresenterProvider;
  }

  public static MembersInjector<PassengerOptionsFragment> create(
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<PassengerOptionsFragmentPresenter> optionsFragmentPresenterProvider,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    // Same as calling the constructor. No provider is checked here, so a null provider only fails
    // when injectMembers calls get on it.
    return new PassengerOptionsFragment_MembersInjector(customerProfileManagerProvider, rideManagerProvider, bookRidePresenterProvider, optionsFragmentPresenterProvider, dataTransPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerOptionsFragment instance) {
    // A null fragment fails here with a clear message, before any provider is called and before
    // any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order: profile, ride, book-ride presenter, options presenter,
    // payment presenter. If a get throws, the fields already assigned stay set and the later ones
    // keep their previous values.
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.rideManager = rideManagerProvider.get();
    instance.bookRidePresenter = bookRidePresenterProvider.get();
    instance.optionsFragmentPresenter = optionsFragmentPresenterProvider.get();
    instance.dataTransPaymentPresenter = dataTransPaymentPresenterProvider.get();
  }

  /**
   * These static helpers do not check for null, so a null fragment throws a plain
   * NullPointerException at the assignment instead of the message above.
   */
  public static void injectCustomerProfileManager(PassengerOptionsFragment instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectRideManager(PassengerOptionsFragment instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectBookRidePresenter(PassengerOptionsFragment instance,
      Provider<BookRidePresenter> bookRidePresenterProvider) {
    instance.bookRidePresenter = bookRidePresenterProvider.get();
  }

  public static void injectOptionsFragmentPresenter(PassengerOptionsFragment instance,
      Provider<PassengerOptionsFragmentPresenter> optionsFragmentPresenterProvider) {
    instance.optionsFragmentPresenter = optionsFragmentPresenterProvider.get();
  }

  public static void injectDataTransPaymentPresenter(PassengerOptionsFragment instance,
      Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider) {
    instance.dataTransPaymentPresenter = dataTransPaymentPresenterProvider.get();
  }
}
