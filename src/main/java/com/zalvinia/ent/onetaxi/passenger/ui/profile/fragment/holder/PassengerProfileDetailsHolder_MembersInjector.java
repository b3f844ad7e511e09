/*
 * Fills the three injected fields of a PassengerProfileDetailsHolder, viewManager,
 * customerProfileManager and countryPickerPresenter, from Dagger providers. create binds the
 * providers once, and each injectMembers call then asks every provider again, so whether two
 * holders share an instance depends only on the provider. The static inject methods each set one
 * field from its provider, without the null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.country.CountryPickerPresenter;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerProfileDetailsHolder_MembersInjector implements MembersInjector<PassengerProfileDetailsHolder> {
  private final Provider<ViewManager> viewManagerProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  private final Provider<CountryPickerPresenter> countryPickerPresenterProvider;

  public PassengerProfileDetailsHolder_MembersInjector(
      Provider<ViewManager> viewManagerProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<CountryPickerPresenter> countryPickerPresenterProvider) {
    this.viewManagerProvider = viewManagerProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
    this.countryPickerPresenterProvider = countryPickerPresenterProvider;
  }

  public static MembersInjector<PassengerProfileDetailsHolder> create(
      Provider<ViewManager> viewManagerProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider,
      Provider<CountryPickerPresenter> countryPickerPresenterProvider) {
    return new PassengerProfileDetailsHolder_MembersInjector(
        viewManagerProvider, customerProfileManagerProvider, countryPickerPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerProfileDetailsHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewManager = viewManagerProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
    instance.countryPickerPresenter = countryPickerPresenterProvider.get();
  }

  public static void injectViewManager(
      PassengerProfileDetailsHolder instance, Provider<ViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * Used alone, this leaves the other two fields untouched; on a null holder it fails only after
   * the provider has run.
   */
  public static void injectCustomerProfileManager(
      PassengerProfileDetailsHolder instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  public static void injectCountryPickerPresenter(
      PassengerProfileDetailsHolder instance,
      Provider<CountryPickerPresenter> countryPickerPresenterProvider) {
    instance.countryPickerPresenter = countryPickerPresenterProvider.get();
  }
}
