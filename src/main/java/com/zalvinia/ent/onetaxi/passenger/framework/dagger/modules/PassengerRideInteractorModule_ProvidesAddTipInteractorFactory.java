/*
 * Returns an AddTipInteractor from each get() call by obtaining an AddTipInteractorImpl from the
 * stored provider and passing it through the module's providesAddTipInteractor. The module and the
 * provider never change after construction. Nothing is cached, so repeated calls return the same
 * object only if the provider does.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.AddTipInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AddTipInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesAddTipInteractorFactory implements Factory<AddTipInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<AddTipInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesAddTipInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<AddTipInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddTipInteractor get() {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAddTipInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the constructor and returns a Factory.
   */
  public static Factory<AddTipInteractor> create(
      PassengerRideInteractorModule module,
      Provider<AddTipInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesAddTipInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesAddTipInteractor(AddTipInteractorImpl)}. */
  public static AddTipInteractor proxyProvidesAddTipInteractor(
      PassengerRideInteractorModule instance,
      AddTipInteractorImpl interactor) {
    return instance.providesAddTipInteractor(interactor);
  }
}
