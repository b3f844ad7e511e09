/*
 * Dagger factory for AddTipInteractorImpl. get builds a new interactor from the current executor,
 * main thread and REST API provider values, then runs the members injector on it before returning.
 * create is a static form of the constructor. Nothing is cached, so each get yields a fresh
 * interactor.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddTipInteractorImpl_Factory implements Factory<AddTipInteractorImpl> {
  /**
   * Applied to every interactor that get builds, after the constructor has run.
   */
  private final MembersInjector<AddTipInteractorImpl> addTipInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public AddTipInteractorImpl_Factory(
      MembersInjector<AddTipInteractorImpl> addTipInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.addTipInteractorImplMembersInjector = addTipInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public AddTipInteractorImpl get() {
    // Provider values are passed in constructor order: executor, main thread, REST API.
    return MembersInjectors.injectMembers(
        addTipInteractorImplMembersInjector,
        new AddTipInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Returns a new factory wrapping exactly the given injector and providers.
   */
  public static Factory<AddTipInteractorImpl> create(
      MembersInjector<AddTipInteractorImpl> addTipInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new AddTipInteractorImpl_Factory(
        addTipInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
