/*
 * Dagger factory producing RateRideInteractorImpl instances. Each get call takes an executor, a
 * main thread and a RideRestAPI from the providers, constructs the interactor, and completes it
 * with the members injector.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateRideInteractorImpl_Factory implements Factory<RateRideInteractorImpl> {
  /**
   * Applied after construction, so it sees the dependencies the constructor has already stored.
   */
  private final MembersInjector<RateRideInteractorImpl> rateRideInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public RateRideInteractorImpl_Factory(
      MembersInjector<RateRideInteractorImpl> rateRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.rateRideInteractorImplMembersInjector = rateRideInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public RateRideInteractorImpl get() {
    // Builds a new interactor per call, so its rating, ride id and callback fields are never
    // shared between get results.
    return MembersInjectors.injectMembers(
        rateRideInteractorImplMembersInjector,
        new RateRideInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Builds the same factory as the public constructor, with the arguments in the same order.
   */
  public static Factory<RateRideInteractorImpl> create(
      MembersInjector<RateRideInteractorImpl> rateRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new RateRideInteractorImpl_Factory(
        rateRideInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
