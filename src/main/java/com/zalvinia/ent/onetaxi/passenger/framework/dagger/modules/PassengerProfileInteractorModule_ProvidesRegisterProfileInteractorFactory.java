/*
 * Wires RegisterProfileInteractor for the passenger profile module by turning a
 * RegisterProfileInteractorImpl from its provider into the interface type through
 * providesRegisterProfileInteractor. The module and provider are fixed at construction. Each get
 * call then resolves the impl and invokes the module again, without caching.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.RegisterProfileInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.RegisterProfileInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesRegisterProfileInteractorFactory implements Factory<RegisterProfileInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Supplies the concrete impl; the module method receives exactly what this returns.
   */
  private final Provider<RegisterProfileInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesRegisterProfileInteractorFactory(PassengerProfileInteractorModule module, Provider<RegisterProfileInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterProfileInteractor get() {
    // The provider runs first, and a null result fails here with NullPointerException instead of
    // propagating.
    return Preconditions.checkNotNull(
        module.providesRegisterProfileInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterProfileInteractor> create(PassengerProfileInteractorModule module, Provider<RegisterProfileInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesRegisterProfileInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesRegisterProfileInteractor(RegisterProfileInteractorImpl)}. */
  public static RegisterProfileInteractor proxyProvidesRegisterProfileInteractor(PassengerProfileInteractorModule instance, RegisterProfileInteractorImpl interactor) {
    // Direct static call to the module, with no null check.
    return instance.providesRegisterProfileInteractor(interactor);
  }
}
