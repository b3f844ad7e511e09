/*
 * Supplies RouteDataInteractor by resolving a RouteDataInteractorImpl from its provider and
 * passing it through the module's binding method. The module and provider never change after
 * construction. Nothing is cached, so each get yields whatever the provider returns at that
 * moment.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RouteDataInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RouteDataInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerFleetInteractorModule_ProvidesRouteDataInteractorFactory
    implements Factory<RouteDataInteractor> {
  private final PassengerFleetInteractorModule module;

  /**
   * Resolved only when get runs, deferring construction of the Impl until route data is requested.
   */
  private final Provider<RouteDataInteractorImpl> interactorProvider;

  public PassengerFleetInteractorModule_ProvidesRouteDataInteractorFactory(
      PassengerFleetInteractorModule module,
      Provider<RouteDataInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RouteDataInteractor get() {
    // Order matters: the provider yields the Impl, the module widens its type, and only then is
    // null rejected with this message.
    return Preconditions.checkNotNull(
        module.providesRouteDataInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteDataInteractor> create(
      PassengerFleetInteractorModule module,
      Provider<RouteDataInteractorImpl> interactorProvider) {
    return new PassengerFleetInteractorModule_ProvidesRouteDataInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Proxies {@link PassengerFleetInteractorModule#providesRouteDataInteractor(RouteDataInteractorImpl)}.
   */
  public static RouteDataInteractor proxyProvidesRouteDataInteractor(
      PassengerFleetInteractorModule instance, RouteDataInteractorImpl interactor) {
    // The caller passes in the Impl, and no null check is applied.
    return instance.providesRouteDataInteractor(interactor);
  }
}
