/*
 * Yields the GetTokenInteractor binding by passing a GetTokenInteractorImpl, obtained from
 * interactorProvider, through PassengerProfileInteractorModule.providesGetTokenInteractor. Only
 * the module and provider are held, so each get() runs the provider and the module method afresh.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetTokenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesGetTokenInteractorFactory implements Factory<GetTokenInteractor> {
  private final PassengerProfileInteractorModule module;
  private final Provider<GetTokenInteractorImpl> interactorProvider;

  /**
   * The arguments are not checked. A null here surfaces only when get() dereferences it.
   */
  public PassengerProfileInteractorModule_ProvidesGetTokenInteractorFactory(PassengerProfileInteractorModule module, Provider<GetTokenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTokenInteractor get() {
    // Throws NullPointerException with this message if the module method returns null. Otherwise
    // its result is returned unchanged.
    return Preconditions.checkNotNull(
        module.providesGetTokenInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetTokenInteractor> create(PassengerProfileInteractorModule module, Provider<GetTokenInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesGetTokenInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesGetTokenInteractor(GetTokenInteractorImpl)}. */
  public static GetTokenInteractor proxyProvidesGetTokenInteractor(PassengerProfileInteractorModule instance, GetTokenInteractorImpl impl) {
    // Makes the same call as get(), but with a caller-supplied Impl and no null check.
    return instance.providesGetTokenInteractor(impl);
  }
}
