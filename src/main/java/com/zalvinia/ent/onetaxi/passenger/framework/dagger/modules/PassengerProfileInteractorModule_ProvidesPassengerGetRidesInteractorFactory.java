/*
 * Produces PassengerGetRidesInteractor. get() fetches a PassengerGetRidesInteractorImpl from
 * interactorProvider and returns what
 * PassengerProfileInteractorModule.providesPassengerGetRidesInteractor makes of it. Only the
 * module and provider are held and no result is kept, so each get() repeats the provider call and
 * the module call.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetRidesInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetRidesInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPassengerGetRidesInteractorFactory implements Factory<PassengerGetRidesInteractor> {
  private final PassengerProfileInteractorModule module;
  private final Provider<PassengerGetRidesInteractorImpl> interactorProvider;

  /**
   * Arguments are kept as given, with no null check. A missing module or provider would fail on
   * the first get().
   */
  public PassengerProfileInteractorModule_ProvidesPassengerGetRidesInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerGetRidesInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerGetRidesInteractor get() {
    // The module's return value is checked, and null leads to a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providesPassengerGetRidesInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerGetRidesInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerGetRidesInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesPassengerGetRidesInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPassengerGetRidesInteractor(PassengerGetRidesInteractorImpl)}. */
  public static PassengerGetRidesInteractor proxyProvidesPassengerGetRidesInteractor(PassengerProfileInteractorModule instance, PassengerGetRidesInteractorImpl impl) {
    // Lets a caller invoke the module method with its own Impl, outside the Provider chain and
    // without the null check.
    return instance.providesPassengerGetRidesInteractor(impl);
  }
}
