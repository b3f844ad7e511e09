/*
 * Resolves SetRemindInteractor through PassengerRideInteractorModule: get() fetches a
 * SetRemindInteractorImpl from its provider, feeds it to providesSetRemindInteractor and returns
 * the result after a null check. The static proxy makes the same module call for a caller that
 * already holds both the module and the implementation.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.SetRemindInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.SetRemindInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesSetRemindInteractorFactory
    implements Factory<SetRemindInteractor>
{
  private final PassengerRideInteractorModule module;

  private final Provider<SetRemindInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesSetRemindInteractorFactory(
      PassengerRideInteractorModule module, Provider<SetRemindInteractorImpl> interactorProvider)
  {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetRemindInteractor get()
  {
    // The implementation is requested from the provider on every call; a null result from the
    // module raises a NullPointerException with the quoted text.
    return Preconditions.checkNotNull(
        module.providesSetRemindInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetRemindInteractor> create(
      PassengerRideInteractorModule module, Provider<SetRemindInteractorImpl> interactorProvider)
  {
    // Wraps the given module and provider without calling either.
    return new PassengerRideInteractorModule_ProvidesSetRemindInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesSetRemindInteractor(SetRemindInteractorImpl)}. */
  public static SetRemindInteractor proxyProvidesSetRemindInteractor(
      PassengerRideInteractorModule instance, SetRemindInteractorImpl interactor)
  {
    return instance.providesSetRemindInteractor(interactor);
  }
}
