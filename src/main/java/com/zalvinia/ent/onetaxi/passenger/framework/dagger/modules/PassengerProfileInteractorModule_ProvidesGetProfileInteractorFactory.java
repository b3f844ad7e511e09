/*
 * Turns a PassengerGetProfileInteractorImpl into the PassengerGetProfileInteractor binding. get()
 * fetches the Impl from interactorProvider, gives it to
 * PassengerProfileInteractorModule.providesGetProfileInteractor and returns the module's answer
 * after a null check. No state exists besides the two final references.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetProfileInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesGetProfileInteractorFactory implements Factory<PassengerGetProfileInteractor> {
  private final PassengerProfileInteractorModule module;
  private final Provider<PassengerGetProfileInteractorImpl> interactorProvider;

  /**
   * Both arguments are stored as given. A null module or provider is not rejected here and would
   * only fail at the first get().
   */
  public PassengerProfileInteractorModule_ProvidesGetProfileInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerGetProfileInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerGetProfileInteractor get() {
    return Preconditions.checkNotNull(
        module.providesGetProfileInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface so callers need not name
   * this class.
   */
  public static Factory<PassengerGetProfileInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerGetProfileInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesGetProfileInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesGetProfileInteractor(PassengerGetProfileInteractorImpl)}. */
  public static PassengerGetProfileInteractor proxyProvidesGetProfileInteractor(PassengerProfileInteractorModule instance, PassengerGetProfileInteractorImpl passengerGetProfileInteractor) {
    // Calls the module directly with a ready Impl. No Provider is involved, and a null return is
    // passed through unchecked.
    return instance.providesGetProfileInteractor(passengerGetProfileInteractor);
  }
}
