/*
 * Builds the GetPaymentPinInteractor dependency by pulling a GetPaymentPinInteractorImpl from
 * interactorProvider and running it through
 * PassengerProfileInteractorModule.providesGetPaymentPinInteractor. The class stores only the
 * module and the provider and no result, so every get() repeats both steps.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.GetPaymentPinInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesGetPaymentPinInteractorFactory implements Factory<GetPaymentPinInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Queried on every get(). Whether it hands out one shared Impl or a new one is decided by the
   * provider, not here.
   */
  private final Provider<GetPaymentPinInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesGetPaymentPinInteractorFactory(PassengerProfileInteractorModule module, Provider<GetPaymentPinInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPaymentPinInteractor get() {
    // The provider is called before the module method, and a null result from the module throws
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providesGetPaymentPinInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPaymentPinInteractor> create(PassengerProfileInteractorModule module, Provider<GetPaymentPinInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesGetPaymentPinInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesGetPaymentPinInteractor(GetPaymentPinInteractorImpl)}. */
  public static GetPaymentPinInteractor proxyProvidesGetPaymentPinInteractor(PassengerProfileInteractorModule instance, GetPaymentPinInteractorImpl getPaymentPinInteractor) {
    return instance.providesGetPaymentPinInteractor(getPaymentPinInteractor);
  }
}
