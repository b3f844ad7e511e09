/*
 * Builds AvailableFleetsInteractorImpl instances for Dagger: each get call pulls an executor, a
 * main thread and a REST API from the providers, constructs a new interactor, then applies the
 * members injector to it before returning it. create is a static shortcut that wraps the same four
 * arguments in a new factory.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AvailableFleetsInteractorImpl_Factory implements Factory<AvailableFleetsInteractorImpl> {
  /**
   * Applied after construction, so any injected fields or methods on the interactor are filled in
   * only once the constructor has run.
   */
  private final MembersInjector<AvailableFleetsInteractorImpl> availableFleetsInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<FleetRestAPI> fleetRestAPIProvider;

  public AvailableFleetsInteractorImpl_Factory(
      MembersInjector<AvailableFleetsInteractorImpl> availableFleetsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FleetRestAPI> fleetRestAPIProvider) {
    this.availableFleetsInteractorImplMembersInjector = availableFleetsInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.fleetRestAPIProvider = fleetRestAPIProvider;
  }

  @Override
  public AvailableFleetsInteractorImpl get() {
    // No instance is cached, so two get calls yield two interactors with separate pending-request
    // fields.
    return MembersInjectors.injectMembers(
        availableFleetsInteractorImplMembersInjector,
        new AvailableFleetsInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), fleetRestAPIProvider.get()));
  }

  public static Factory<AvailableFleetsInteractorImpl> create(
      MembersInjector<AvailableFleetsInteractorImpl> availableFleetsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FleetRestAPI> fleetRestAPIProvider) {
    return new AvailableFleetsInteractorImpl_Factory(
        availableFleetsInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        fleetRestAPIProvider);
  }
}
