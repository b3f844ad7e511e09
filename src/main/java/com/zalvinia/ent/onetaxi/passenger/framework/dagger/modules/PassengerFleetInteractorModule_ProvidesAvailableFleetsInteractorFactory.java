/*
 * Supplies AvailableFleetsInteractor by asking its provider for an AvailableFleetsInteractorImpl
 * and passing it through the module's binding method. The module and provider are set in the
 * constructor and never reassigned. Each get resolves afresh and keeps no reference to the result.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.fleet.AvailableFleetsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.AvailableFleetsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerFleetInteractorModule_ProvidesAvailableFleetsInteractorFactory
    implements Factory<AvailableFleetsInteractor> {
  private final PassengerFleetInteractorModule module;

  /**
   * Used only inside get, so the Impl's dependency chain is resolved when a fleets interactor is
   * requested, not when this factory is built.
   */
  private final Provider<AvailableFleetsInteractorImpl> interactorProvider;

  public PassengerFleetInteractorModule_ProvidesAvailableFleetsInteractorFactory(
      PassengerFleetInteractorModule module,
      Provider<AvailableFleetsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AvailableFleetsInteractor get() {
    // The provider is called before the module method; a null anywhere in that chain produces a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAvailableFleetsInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to new; gives a static entry point returning the Factory interface.
   */
  public static Factory<AvailableFleetsInteractor> create(
      PassengerFleetInteractorModule module,
      Provider<AvailableFleetsInteractorImpl> interactorProvider) {
    return new PassengerFleetInteractorModule_ProvidesAvailableFleetsInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Proxies {@link PassengerFleetInteractorModule#providesAvailableFleetsInteractor(AvailableFleetsInteractorImpl)}.
   */
  public static AvailableFleetsInteractor proxyProvidesAvailableFleetsInteractor(
      PassengerFleetInteractorModule instance, AvailableFleetsInteractorImpl interactor) {
    // The caller supplies the Impl; this path applies no null check.
    return instance.providesAvailableFleetsInteractor(interactor);
  }
}
