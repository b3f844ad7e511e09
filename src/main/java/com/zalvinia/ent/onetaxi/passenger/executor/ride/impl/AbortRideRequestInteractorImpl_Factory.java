/*
 * Dagger factory for AbortRideRequestInteractorImpl. get asks each of the three providers for a
 * value, builds a new interactor from them, and returns it after the members injector has
 * processed it. create builds the factory from the same four arguments the constructor takes. No
 * instance is cached here, so repeated get calls return distinct interactors.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbortRideRequestInteractorImpl_Factory implements Factory<AbortRideRequestInteractorImpl> {
  /**
   * Runs on each newly constructed interactor inside get, after the constructor has finished.
   */
  private final MembersInjector<AbortRideRequestInteractorImpl> abortRideRequestInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public AbortRideRequestInteractorImpl_Factory(
      MembersInjector<AbortRideRequestInteractorImpl> abortRideRequestInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.abortRideRequestInteractorImplMembersInjector = abortRideRequestInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public AbortRideRequestInteractorImpl get() {
    // Provider values are fetched at each get, so a provider that returns new objects gives each
    // interactor its own executor, main thread handle and API.
    return MembersInjectors.injectMembers(
        abortRideRequestInteractorImplMembersInjector,
        new AbortRideRequestInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<AbortRideRequestInteractorImpl> create(
      MembersInjector<AbortRideRequestInteractorImpl> abortRideRequestInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new AbortRideRequestInteractorImpl_Factory(
        abortRideRequestInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
