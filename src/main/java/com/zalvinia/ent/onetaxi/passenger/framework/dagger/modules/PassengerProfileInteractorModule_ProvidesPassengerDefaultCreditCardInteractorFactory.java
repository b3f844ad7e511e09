/*
 * Produces PassengerDefaultCreditCardInteractor for injection: get() takes a
 * PassengerDefaultCreditCardInteractorImpl from interactorProvider and lets
 * PassengerProfileInteractorModule.providesPassengerDefaultCreditCardInteractor turn it into the
 * returned object. The factory has no cache, so how many interactors exist depends on the provider
 * and the module method, not on this class.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerDefaultCreditCardInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPassengerDefaultCreditCardInteractorFactory implements Factory<PassengerDefaultCreditCardInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Called once per get(), just before the module method, to supply the Impl argument.
   */
  private final Provider<PassengerDefaultCreditCardInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPassengerDefaultCreditCardInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerDefaultCreditCardInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerDefaultCreditCardInteractor get() {
    // A null return from the module method triggers a NullPointerException with the message below,
    // so callers of get() can rely on a non-null value.
    return Preconditions.checkNotNull(
        module.providesPassengerDefaultCreditCardInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerDefaultCreditCardInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerDefaultCreditCardInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPassengerDefaultCreditCardInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPassengerDefaultCreditCardInteractor(PassengerDefaultCreditCardInteractorImpl)}. */
  public static PassengerDefaultCreditCardInteractor proxyProvidesPassengerDefaultCreditCardInteractor(PassengerProfileInteractorModule instance, PassengerDefaultCreditCardInteractorImpl impl) {
    // Direct module call with a given Impl, skipping both the provider and the null check.
    return instance.providesPassengerDefaultCreditCardInteractor(impl);
  }
}
