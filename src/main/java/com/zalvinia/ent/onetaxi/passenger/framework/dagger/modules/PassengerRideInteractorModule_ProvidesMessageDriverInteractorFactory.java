/*
 * Yields a MessageDriverInteractor by pulling a MessageDriverInteractorImpl from its provider and
 * handing it to PassengerRideInteractorModule.providesMessageDriverInteractor, whose return value
 * becomes the instance exposed under the interface type. Nothing is cached here, so whether
 * callers share one object depends on the provider and the module method.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.MessageDriverInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesMessageDriverInteractorFactory
    implements Factory<MessageDriverInteractor>
{
  private final PassengerRideInteractorModule module;

  private final Provider<MessageDriverInteractorImpl> interactorProvider;

  public PassengerRideInteractorModule_ProvidesMessageDriverInteractorFactory(
      PassengerRideInteractorModule module, Provider<MessageDriverInteractorImpl> interactorProvider)
  {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDriverInteractor get()
  {
    // The provider is asked first, then the module; a null from the module throws a
    // NullPointerException with the quoted message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.providesMessageDriverInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDriverInteractor> create(
      PassengerRideInteractorModule module, Provider<MessageDriverInteractorImpl> interactorProvider)
  {
    return new PassengerRideInteractorModule_ProvidesMessageDriverInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesMessageDriverInteractor(MessageDriverInteractorImpl)}. */
  public static MessageDriverInteractor proxyProvidesMessageDriverInteractor(
      PassengerRideInteractorModule instance, MessageDriverInteractorImpl interactor)
  {
    // Calls the module directly and, unlike get(), applies no null check to the result.
    return instance.providesMessageDriverInteractor(interactor);
  }
}
