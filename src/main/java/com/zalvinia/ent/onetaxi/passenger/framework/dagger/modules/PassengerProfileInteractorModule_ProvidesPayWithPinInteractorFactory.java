/*
 * Supplies PayWithPinInteractor instances to the Dagger graph. It asks the injected provider for a
 * PayWithPinInteractorImpl and passes that through the module's providesPayWithPinInteractor
 * method. Nothing is cached here, so every get call repeats both steps.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.PayWithPinInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPayWithPinInteractorFactory implements Factory<PayWithPinInteractor> {
  private final PassengerProfileInteractorModule module;
  private final Provider<PayWithPinInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPayWithPinInteractorFactory(PassengerProfileInteractorModule module, Provider<PayWithPinInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PayWithPinInteractor get() {
    // The impl is fetched before the module call. A null result throws NullPointerException with
    // the message below, so it never reaches an injection site.
    return Preconditions.checkNotNull(
        module.providesPayWithPinInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWithPinInteractor> create(PassengerProfileInteractorModule module, Provider<PayWithPinInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPayWithPinInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPayWithPinInteractor(PayWithPinInteractorImpl)}. */
  public static PayWithPinInteractor proxyProvidesPayWithPinInteractor(PassengerProfileInteractorModule instance, PayWithPinInteractorImpl interactor) {
    // Skips the provider and the null check, so a null from the module is returned as is.
    return instance.providesPayWithPinInteractor(interactor);
  }
}
