/*
 * Creates AbortRideInteractorImpl for Dagger. get() takes one Executor, one MainThread and one
 * RideRestAPI from its providers and constructs the interactor with them. It then applies the
 * members injector and returns that same object. Every get() call builds a new interactor, so two
 * get() calls never share one interactor's stored callback and request fields.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbortRideInteractorImpl_Factory implements Factory<AbortRideInteractorImpl> {
  private final MembersInjector<AbortRideInteractorImpl> abortRideInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public AbortRideInteractorImpl_Factory(
      MembersInjector<AbortRideInteractorImpl> abortRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.abortRideInteractorImplMembersInjector = abortRideInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public AbortRideInteractorImpl get() {
    // Injection order is constructor first, members second, so injected fields are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        abortRideInteractorImplMembersInjector,
        new AbortRideInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Static entry point that only stores the given injector and providers; none of them is called
   * until get().
   */
  public static Factory<AbortRideInteractorImpl> create(
      MembersInjector<AbortRideInteractorImpl> abortRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new AbortRideInteractorImpl_Factory(
        abortRideInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
