/*
 * Sets the four injected fields of CockpitRideDetailsFragment (the ride manager, both presenters
 * and the profile manager) from Providers held since construction. injectMembers fills all four in
 * one call; each static method fills one field from a Provider passed to it. The fragment's
 * injectFragment calls setView on both presenters right after its component's inject call, so the
 * presenters must already be set by then.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitRideDetailsPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitTipPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitRideDetailsFragment_MembersInjector implements MembersInjector<CockpitRideDetailsFragment> {
  /**
   * Each provider is final and set only in the constructor, so one injector always draws from the
   * same four providers.
   */
  private final Provider<RideManager> rideManagerProvider;

  private final Provider<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterProvider;

  private final Provider<CockpitTipPresenter> cockpitTipPresenterProvider;

  private final Provider<CustomerProfileManager> customerProfileManagerProvider;

  public CockpitRideDetailsFragment_MembersInjector(
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterProvider,
      Provider<CockpitTipPresenter> cockpitTipPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
    this.cockpitRideDetailsPresenterProvider = cockpitRideDetailsPresenterProvider;
    this.cockpitTipPresenterProvider = cockpitTipPresenterProvider;
    this.customerProfileManagerProvider = customerProfileManagerProvider;
  }

  /**
   * Static factory that returns the injector as a MembersInjector; it only forwards the providers
   * to the constructor.
   */
  public static MembersInjector<CockpitRideDetailsFragment> create(
      Provider<RideManager> rideManagerProvider,
      Provider<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterProvider,
      Provider<CockpitTipPresenter> cockpitTipPresenterProvider,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    return new CockpitRideDetailsFragment_MembersInjector(rideManagerProvider, cockpitRideDetailsPresenterProvider, cockpitTipPresenterProvider, customerProfileManagerProvider);
  }

  @Override
  public void injectMembers(CockpitRideDetailsFragment instance) {
    // The null check comes first, so a null instance leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if one get throws, the fields after it stay unset on
    // the instance.
    instance.rideManager = rideManagerProvider.get();
    instance.cockpitRideDetailsPresenter = cockpitRideDetailsPresenterProvider.get();
    instance.cockpitTipPresenter = cockpitTipPresenterProvider.get();
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }

  /**
   * The single-field methods skip the null check; a null instance fails with NullPointerException
   * at the assignment, after get has already run.
   */
  public static void injectRideManager(CockpitRideDetailsFragment instance,
      Provider<RideManager> rideManagerProvider) {
    instance.rideManager = rideManagerProvider.get();
  }

  public static void injectCockpitRideDetailsPresenter(CockpitRideDetailsFragment instance,
      Provider<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterProvider) {
    instance.cockpitRideDetailsPresenter = cockpitRideDetailsPresenterProvider.get();
  }

  public static void injectCockpitTipPresenter(CockpitRideDetailsFragment instance,
      Provider<CockpitTipPresenter> cockpitTipPresenterProvider) {
    instance.cockpitTipPresenter = cockpitTipPresenterProvider.get();
  }

  public static void injectCustomerProfileManager(CockpitRideDetailsFragment instance,
      Provider<CustomerProfileManager> customerProfileManagerProvider) {
    instance.customerProfileManager = customerProfileManagerProvider.get();
  }
}
