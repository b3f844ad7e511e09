/*
 * Supplies GetPromotionsInteractor: each get() obtains a GetPromotionsInteractorImpl from
 * interactorProvider, hands it to PassengerProfileInteractorModule.providesGetPromotionsInteractor
 * and returns that method's result. The factory keeps no instance of its own, so repeated calls go
 * through the provider and the module each time.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.GetPromotionsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesGetPromotionsInteractorFactory implements Factory<GetPromotionsInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Source of the Impl argument, read inside get() rather than in the constructor.
   */
  private final Provider<GetPromotionsInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesGetPromotionsInteractorFactory(PassengerProfileInteractorModule module, Provider<GetPromotionsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPromotionsInteractor get() {
    // A null from the module is turned into a NullPointerException with the message below rather
    // than returned.
    return Preconditions.checkNotNull(
        module.providesGetPromotionsInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPromotionsInteractor> create(PassengerProfileInteractorModule module, Provider<GetPromotionsInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesGetPromotionsInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesGetPromotionsInteractor(GetPromotionsInteractorImpl)}. */
  public static GetPromotionsInteractor proxyProvidesGetPromotionsInteractor(PassengerProfileInteractorModule instance, GetPromotionsInteractorImpl impl) {
    // Bypasses interactorProvider and the null check: the caller supplies the Impl and gets the
    // module's return value as is.
    return instance.providesGetPromotionsInteractor(impl);
  }
}
