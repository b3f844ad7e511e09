/*
 * Supplies PassengerRemoveCreditCardInteractor through
 * PassengerProfileInteractorModule.providesPassengerPutRemoveCreditCardInteractor. get() takes a
 * PassengerRemoveCreditCardInteractorImpl from interactorProvider, passes it to that method and
 * returns the outcome after a null check. The factory stores just the module and the provider, so
 * every get() goes through both again.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerRemoveCreditCardInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPassengerPutRemoveCreditCardInteractorFactory implements Factory<PassengerRemoveCreditCardInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Provider of the Impl argument, asked anew at each get(). Its own rules decide whether the Impl
   * is shared.
   */
  private final Provider<PassengerRemoveCreditCardInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPassengerPutRemoveCreditCardInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerRemoveCreditCardInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerRemoveCreditCardInteractor get() {
    // If the module method returns null, a NullPointerException with this message is thrown and
    // nothing is returned.
    return Preconditions.checkNotNull(
        module.providesPassengerPutRemoveCreditCardInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerRemoveCreditCardInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerRemoveCreditCardInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPassengerPutRemoveCreditCardInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPassengerPutRemoveCreditCardInteractor(PassengerRemoveCreditCardInteractorImpl)}. */
  public static PassengerRemoveCreditCardInteractor proxyProvidesPassengerPutRemoveCreditCardInteractor(PassengerProfileInteractorModule instance, PassengerRemoveCreditCardInteractorImpl impl) {
    // Same module call as get(), but with a caller-supplied Impl and no null check on the result.
    return instance.providesPassengerPutRemoveCreditCardInteractor(impl);
  }
}
