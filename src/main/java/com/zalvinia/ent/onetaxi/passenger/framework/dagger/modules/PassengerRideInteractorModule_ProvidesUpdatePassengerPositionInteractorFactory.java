/*
 * Binds UpdatePassengerPositionInteractor to whatever
 * PassengerRideInteractorModule.providesUpdatePassengerPositionInteractor returns for an
 * UpdatePassengerPositionInteractorImpl taken from the provider. The module and provider are
 * captured once in the constructor and reused by each get(), which asks the provider again before
 * calling the module, so any caching is left to the provider.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.position.UpdatePassengerPositionInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.position.impl.UpdatePassengerPositionInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesUpdatePassengerPositionInteractorFactory
    implements Factory<UpdatePassengerPositionInteractor>
{
  private final PassengerRideInteractorModule module;

  private final Provider<UpdatePassengerPositionInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesUpdatePassengerPositionInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<UpdatePassengerPositionInteractorImpl> interactorProvider)
  {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatePassengerPositionInteractor get()
  {
    // Keeps the binding non-null: a null from the module method throws a NullPointerException with
    // the quoted message rather than being injected.
    return Preconditions.checkNotNull(
        module.providesUpdatePassengerPositionInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePassengerPositionInteractor> create(
      PassengerRideInteractorModule module,
      Provider<UpdatePassengerPositionInteractorImpl> interactorProvider)
  {
    return new PassengerRideInteractorModule_ProvidesUpdatePassengerPositionInteractorFactory(
        module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesUpdatePassengerPositionInteractor(UpdatePassengerPositionInteractorImpl)}. */
  public static UpdatePassengerPositionInteractor
      proxyProvidesUpdatePassengerPositionInteractor(
          PassengerRideInteractorModule instance, UpdatePassengerPositionInteractorImpl interactor)
  {
    // Returns the module's result as is; unlike get(), no null check is applied here.
    return instance.providesUpdatePassengerPositionInteractor(interactor);
  }
}
