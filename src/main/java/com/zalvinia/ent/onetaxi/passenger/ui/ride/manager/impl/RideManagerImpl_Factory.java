/*
 * Dagger Factory that builds RideManagerImpl from six providers, one per constructor dependency.
 * get() pulls a value from each provider at call time and passes them in constructor order. create
 * wraps a set of providers in a new factory, and newRideManagerImpl builds an instance directly
 * from ready values. Each construction reads the stored job again through the Realm service.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl;

import android.app.Application;

import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.ride.service.PassengerJobRealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideManagerImpl_Factory implements Factory<RideManagerImpl> {
  /**
   * Providers are held unresolved; nothing is obtained until get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CurrentRideInteractor> currentRideInteractorProvider;

  private final Provider<CurrentRequestInteractor> currentRequestInteractorProvider;

  private final Provider<RateRideInteractor> rateRideInteractorProvider;

  private final Provider<PassengerJobRealmService> passengerJobRealmServiceProvider;

  public RideManagerImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CurrentRideInteractor> currentRideInteractorProvider,
      Provider<CurrentRequestInteractor> currentRequestInteractorProvider,
      Provider<RateRideInteractor> rateRideInteractorProvider,
      Provider<PassengerJobRealmService> passengerJobRealmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.currentRideInteractorProvider = currentRideInteractorProvider;
    this.currentRequestInteractorProvider = currentRequestInteractorProvider;
    this.rateRideInteractorProvider = rateRideInteractorProvider;
    this.passengerJobRealmServiceProvider = passengerJobRealmServiceProvider;
  }

  @Override
  public RideManagerImpl get() {
    // Every call builds a new instance and nothing is cached here, so each one runs initJob and
    // reads the Realm job again.
    return new RideManagerImpl(
        applicationProvider.get(),
        mainThreadProvider.get(),
        currentRideInteractorProvider.get(),
        currentRequestInteractorProvider.get(),
        rateRideInteractorProvider.get(),
        passengerJobRealmServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and resolves none of them.
   */
  public static Factory<RideManagerImpl> create(
      Provider<Application> applicationProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CurrentRideInteractor> currentRideInteractorProvider,
      Provider<CurrentRequestInteractor> currentRequestInteractorProvider,
      Provider<RateRideInteractor> rateRideInteractorProvider,
      Provider<PassengerJobRealmService> passengerJobRealmServiceProvider) {
    return new RideManagerImpl_Factory(
        applicationProvider,
        mainThreadProvider,
        currentRideInteractorProvider,
        currentRequestInteractorProvider,
        rateRideInteractorProvider,
        passengerJobRealmServiceProvider);
  }

  /** Proxies {@link RideManagerImpl#RideManagerImpl(Application,MainThread,CurrentRideInteractor,CurrentRequestInteractor,RateRideInteractor,PassengerJobRealmService)}. */
  public static RideManagerImpl newRideManagerImpl(
      Application application,
      MainThread mainThread,
      CurrentRideInteractor currentRideInteractor,
      CurrentRequestInteractor currentRequestInteractor,
      RateRideInteractor rateRideInteractor,
      PassengerJobRealmService passengerJobRealmService) {
    // Skips the providers and uses the given instances as they are; the argument order must match
    // the constructor's.
    return new RideManagerImpl(
        application,
        mainThread,
        currentRideInteractor,
        currentRequestInteractor,
        rateRideInteractor,
        passengerJobRealmService);
  }
}
