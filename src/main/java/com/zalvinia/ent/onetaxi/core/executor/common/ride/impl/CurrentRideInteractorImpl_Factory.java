/*
 * Creates CurrentRideInteractorImpl for Dagger. get() draws one Executor, one MainThread and one
 * RideRestAPI from the providers and constructs the interactor. It then runs the members injector
 * on that object and returns it. Each get() builds a separate interactor, so the callback each one
 * stores is not shared between callers of get().
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentRideInteractorImpl_Factory implements Factory<CurrentRideInteractorImpl> {
  private final MembersInjector<CurrentRideInteractorImpl> currentRideInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public CurrentRideInteractorImpl_Factory(
      MembersInjector<CurrentRideInteractorImpl> currentRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.currentRideInteractorImplMembersInjector = currentRideInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public CurrentRideInteractorImpl get() {
    // Member injection runs after construction, so members it fills are unset during the
    // constructor.
    return MembersInjectors.injectMembers(
        currentRideInteractorImplMembersInjector,
        new CurrentRideInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Static entry point that only stores the given injector and providers; nothing is resolved
   * before get().
   */
  public static Factory<CurrentRideInteractorImpl> create(
      MembersInjector<CurrentRideInteractorImpl> currentRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new CurrentRideInteractorImpl_Factory(
        currentRideInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
