/*
 * Supplies PassengerGetInfoItemListInteractor by taking a PassengerGetInfoItemListInteractorImpl
 * from interactorProvider and passing it through
 * PassengerProfileInteractorModule.providesPassengerGetInfoItemListInteractor. Both collaborators
 * are kept in final fields and no produced value is remembered, so every get() invokes the
 * provider and the module once more.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetInfoItemListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPassengerGetInfoItemListInteractorFactory implements Factory<PassengerGetInfoItemListInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Read inside get(), never in the constructor, so the Impl is fetched only when the interactor
   * is actually requested.
   */
  private final Provider<PassengerGetInfoItemListInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPassengerGetInfoItemListInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerGetInfoItemListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerGetInfoItemListInteractor get() {
    // Rejects a null module result with a NullPointerException and this message, so get() only
    // ever returns a non-null interactor.
    return Preconditions.checkNotNull(
        module.providesPassengerGetInfoItemListInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerGetInfoItemListInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerGetInfoItemListInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPassengerGetInfoItemListInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPassengerGetInfoItemListInteractor(PassengerGetInfoItemListInteractorImpl)}. */
  public static PassengerGetInfoItemListInteractor proxyProvidesPassengerGetInfoItemListInteractor(PassengerProfileInteractorModule instance, PassengerGetInfoItemListInteractorImpl impl) {
    // Takes the Impl directly and returns the module's value without the null check that get()
    // applies.
    return instance.providesPassengerGetInfoItemListInteractor(impl);
  }
}
