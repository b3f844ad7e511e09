/*
 * Creates the PassengerPutAddCreditCardInteractor binding from a
 * PassengerPutAddCreditCardInteractorImpl. get() pulls the Impl from interactorProvider, gives it
 * to PassengerProfileInteractorModule.providesPassengerPutAddCreditCardInteractor and returns the
 * non-null result. No value is cached between calls, so instance reuse is decided by the provider
 * and the module, not here.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutAddCreditCardInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPassengerPutAddCreditCardInteractorFactory implements Factory<PassengerPutAddCreditCardInteractor> {
  /**
   * Its provides method receives the Impl and chooses the object that get() returns.
   */
  private final PassengerProfileInteractorModule module;
  private final Provider<PassengerPutAddCreditCardInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPassengerPutAddCreditCardInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerPutAddCreditCardInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerPutAddCreditCardInteractor get() {
    // The Impl is requested before the module runs. A null from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPassengerPutAddCreditCardInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, doing the same as the public constructor.
   */
  public static Factory<PassengerPutAddCreditCardInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerPutAddCreditCardInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPassengerPutAddCreditCardInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPassengerPutAddCreditCardInteractor(PassengerPutAddCreditCardInteractorImpl)}. */
  public static PassengerPutAddCreditCardInteractor proxyProvidesPassengerPutAddCreditCardInteractor(PassengerProfileInteractorModule instance, PassengerPutAddCreditCardInteractorImpl impl) {
    return instance.providesPassengerPutAddCreditCardInteractor(impl);
  }
}
