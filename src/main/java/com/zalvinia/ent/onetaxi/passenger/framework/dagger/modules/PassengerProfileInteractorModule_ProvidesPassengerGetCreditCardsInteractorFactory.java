/*
 * Hands out PassengerGetCreditCardsInteractor. get() asks interactorProvider for a
 * PassengerGetCreditCardsInteractorImpl, passes it to
 * PassengerProfileInteractorModule.providesPassengerGetCreditCardsInteractor and returns the
 * result once it has passed a null check. The module and provider are fixed at construction and
 * nothing else is stored, so each get() makes both calls again.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetCreditCardsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPassengerGetCreditCardsInteractorFactory implements Factory<PassengerGetCreditCardsInteractor> {
  /**
   * The object whose provides method decides what is actually returned for the Impl.
   */
  private final PassengerProfileInteractorModule module;
  private final Provider<PassengerGetCreditCardsInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPassengerGetCreditCardsInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerGetCreditCardsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerGetCreditCardsInteractor get() {
    // The provider is called first, then the module. A null from the module ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPassengerGetCreditCardsInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory-typed wrapper around the constructor, taking the same arguments.
   */
  public static Factory<PassengerGetCreditCardsInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerGetCreditCardsInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPassengerGetCreditCardsInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPassengerGetCreditCardsInteractor(PassengerGetCreditCardsInteractorImpl)}. */
  public static PassengerGetCreditCardsInteractor proxyProvidesPassengerGetCreditCardsInteractor(PassengerProfileInteractorModule instance, PassengerGetCreditCardsInteractorImpl impl) {
    return instance.providesPassengerGetCreditCardsInteractor(impl);
  }
}
