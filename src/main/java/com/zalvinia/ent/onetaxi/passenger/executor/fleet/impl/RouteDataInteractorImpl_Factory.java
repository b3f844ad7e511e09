/*
 * Creates RouteDataInteractorImpl instances for Dagger: get obtains the executor, main thread and
 * fleet REST API from their providers, constructs a new interactor, and passes it through the
 * members injector before returning it. create is a static equivalent of the constructor and takes
 * the same four arguments.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RouteDataInteractorImpl_Factory implements Factory<RouteDataInteractorImpl> {
  /**
   * Applied to each newly built interactor after its constructor finishes.
   */
  private final MembersInjector<RouteDataInteractorImpl> routeDataInteractorImplMembersInjector;

  /**
   * Queried on every get call, so each interactor receives whatever the provider supplies at that
   * moment.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<FleetRestAPI> fleetRestAPIProvider;

  public RouteDataInteractorImpl_Factory(
      MembersInjector<RouteDataInteractorImpl> routeDataInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FleetRestAPI> fleetRestAPIProvider) {
    this.routeDataInteractorImplMembersInjector = routeDataInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.fleetRestAPIProvider = fleetRestAPIProvider;
  }

  @Override
  public RouteDataInteractorImpl get() {
    // A new interactor is built on each call, so separate callers do not share route fields unless
    // they share one returned instance.
    return MembersInjectors.injectMembers(
        routeDataInteractorImplMembersInjector,
        new RouteDataInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), fleetRestAPIProvider.get()));
  }

  public static Factory<RouteDataInteractorImpl> create(
      MembersInjector<RouteDataInteractorImpl> routeDataInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FleetRestAPI> fleetRestAPIProvider) {
    return new RouteDataInteractorImpl_Factory(
        routeDataInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        fleetRestAPIProvider);
  }
}
