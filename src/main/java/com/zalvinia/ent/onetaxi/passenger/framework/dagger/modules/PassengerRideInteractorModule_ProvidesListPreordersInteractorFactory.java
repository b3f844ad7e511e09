/*
 * Supplies a ListPreordersInteractor on every get() call. It takes a ListPreordersInteractorImpl
 * from the held provider and passes it through the module's providesListPreordersInteractor. The
 * module and the provider are assigned once and never replaced. The factory caches nothing, so
 * whether repeated calls share one object depends solely on the provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.impl.ListPreordersInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesListPreordersInteractorFactory implements Factory<ListPreordersInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<ListPreordersInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesListPreordersInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<ListPreordersInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ListPreordersInteractor get() {
    // If the module method returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.providesListPreordersInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that builds the factory and returns it typed as Factory.
   */
  public static Factory<ListPreordersInteractor> create(
      PassengerRideInteractorModule module,
      Provider<ListPreordersInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesListPreordersInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesListPreordersInteractor(ListPreordersInteractorImpl)}. */
  public static ListPreordersInteractor proxyProvidesListPreordersInteractor(
      PassengerRideInteractorModule instance,
      ListPreordersInteractorImpl interactor) {
    return instance.providesListPreordersInteractor(interactor);
  }
}
