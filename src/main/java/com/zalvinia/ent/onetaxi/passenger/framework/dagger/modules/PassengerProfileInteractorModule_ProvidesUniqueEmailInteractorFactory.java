/*
 * Resolves the UniqueEmailInteractor binding by combining the module with a provider of
 * UniqueEmailInteractorImpl. Get asks the provider for an impl, gives it to
 * providesUniqueEmailInteractor and returns the result. Both collaborators are held in final
 * fields set once, and every get call repeats the lookup.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.UniqueEmailInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.UniqueEmailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesUniqueEmailInteractorFactory implements Factory<UniqueEmailInteractor> {
  private final PassengerProfileInteractorModule module;
  private final Provider<UniqueEmailInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesUniqueEmailInteractorFactory(PassengerProfileInteractorModule module, Provider<UniqueEmailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UniqueEmailInteractor get() {
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(
        module.providesUniqueEmailInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UniqueEmailInteractor> create(PassengerProfileInteractorModule module, Provider<UniqueEmailInteractorImpl> interactorProvider) {
    // Static shortcut taking the same arguments as the constructor.
    return new PassengerProfileInteractorModule_ProvidesUniqueEmailInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesUniqueEmailInteractor(UniqueEmailInteractorImpl)}. */
  public static UniqueEmailInteractor proxyProvidesUniqueEmailInteractor(PassengerProfileInteractorModule instance, UniqueEmailInteractorImpl interactor) {
    // Returns the module result directly, null included.
    return instance.providesUniqueEmailInteractor(interactor);
  }
}
