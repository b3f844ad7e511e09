/*
 * Supplies RideOfferInteractorImpl instances to Dagger: get asks each provider for its current
 * value, builds a new interactor from the executor, main thread and REST API, and runs the members
 * injector on it before returning it. create builds a factory from the same four arguments as the
 * constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RideOfferInteractorImpl_Factory implements Factory<RideOfferInteractorImpl> {
  /**
   * Runs after the constructor, so injected members are set only once construction has finished.
   */
  private final MembersInjector<RideOfferInteractorImpl> rideOfferInteractorImplMembersInjector;

  /**
   * Read on every get call rather than once when the factory is built.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<FleetRestAPI> fleetRestAPIProvider;

  public RideOfferInteractorImpl_Factory(
      MembersInjector<RideOfferInteractorImpl> rideOfferInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FleetRestAPI> fleetRestAPIProvider) {
    this.rideOfferInteractorImplMembersInjector = rideOfferInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.fleetRestAPIProvider = fleetRestAPIProvider;
  }

  @Override
  public RideOfferInteractorImpl get() {
    // Each get yields a distinct interactor and nothing is cached between calls, so interactors
    // obtained from separate get calls do not share pending request fields.
    return MembersInjectors.injectMembers(
        rideOfferInteractorImplMembersInjector,
        new RideOfferInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), fleetRestAPIProvider.get()));
  }

  public static Factory<RideOfferInteractorImpl> create(
      MembersInjector<RideOfferInteractorImpl> rideOfferInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FleetRestAPI> fleetRestAPIProvider) {
    return new RideOfferInteractorImpl_Factory(
        rideOfferInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        fleetRestAPIProvider);
  }
}
