/*
 * Creates CurrentRequestInteractorImpl for Dagger. get() takes one Executor, one MainThread and
 * one RideRestAPI from its providers and passes them to the constructor. It then lets the members
 * injector fill the new object before returning it. No instance is kept, so each get() yields a
 * fresh interactor whose callback field is not shared with earlier ones.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentRequestInteractorImpl_Factory implements Factory<CurrentRequestInteractorImpl> {
  private final MembersInjector<CurrentRequestInteractorImpl> currentRequestInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public CurrentRequestInteractorImpl_Factory(
      MembersInjector<CurrentRequestInteractorImpl> currentRequestInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.currentRequestInteractorImplMembersInjector = currentRequestInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public CurrentRequestInteractorImpl get() {
    // The constructor runs before member injection, so members injected here are not visible
    // inside the constructor.
    return MembersInjectors.injectMembers(
        currentRequestInteractorImplMembersInjector,
        new CurrentRequestInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Static entry point that just stores the injector and three providers; none is queried until
   * get() is called.
   */
  public static Factory<CurrentRequestInteractorImpl> create(
      MembersInjector<CurrentRequestInteractorImpl> currentRequestInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new CurrentRequestInteractorImpl_Factory(
        currentRequestInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
