/*
 * Provides the GetFacebookTokenInteractor binding: get() takes a GetFacebookTokenInteractorImpl
 * from interactorProvider and passes it to
 * PassengerProfileInteractorModule.providesGetFacebookTokenInteractor, then returns that method's
 * result. Nothing is cached, so each get() asks the provider and the module again.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetFacebookTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetFacebookTokenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesGetFacebookTokenInteractorFactory implements Factory<GetFacebookTokenInteractor> {
  /**
   * The module instance whose provides method builds the result. It is fixed at construction.
   */
  private final PassengerProfileInteractorModule module;
  private final Provider<GetFacebookTokenInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesGetFacebookTokenInteractorFactory(PassengerProfileInteractorModule module, Provider<GetFacebookTokenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetFacebookTokenInteractor get() {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(
        module.providesGetFacebookTokenInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetFacebookTokenInteractor> create(PassengerProfileInteractorModule module, Provider<GetFacebookTokenInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesGetFacebookTokenInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesGetFacebookTokenInteractor(GetFacebookTokenInteractorImpl)}. */
  public static GetFacebookTokenInteractor proxyProvidesGetFacebookTokenInteractor(PassengerProfileInteractorModule instance, GetFacebookTokenInteractorImpl impl) {
    // Unlike get(), this takes the Impl itself rather than a Provider and skips the null check,
    // returning whatever the module gives back.
    return instance.providesGetFacebookTokenInteractor(impl);
  }
}
