/*
 * Answers each request for ConnectSobInteractor by fetching a ConnectSobInteractorImpl from its
 * Provider and returning the module's pass-through result, never null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectSobInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectSobInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesConnectSobInteractorFactory
    implements Factory<ConnectSobInteractor> {
  private final PassengerProfileInteractorModule module;

  private final Provider<ConnectSobInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesConnectSobInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<ConnectSobInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call repeats both steps with no caching here; if providesConnectSobInteractor returned
   * null, checkNotNull would throw a NullPointerException with this message.
   */
  @Override
  public ConnectSobInteractor get() {
    return Preconditions.checkNotNull(
        module.providesConnectSobInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor returned as the Factory interface; it stores the two arguments and does
   * nothing else.
   */
  public static Factory<ConnectSobInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<ConnectSobInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesConnectSobInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Skips the Provider and the null check, letting code outside the package call the
   * package-private module method with an impl it already has.
   */
  public static ConnectSobInteractor proxyProvidesConnectSobInteractor(
      PassengerProfileInteractorModule instance,
      ConnectSobInteractorImpl connectSobInteractor) {
    return instance.providesConnectSobInteractor(connectSobInteractor);
  }
}
