/*
 * Produces ConnectTcsInteractor objects: get() takes a ConnectTcsInteractorImpl from the stored
 * Provider, passes it to the module's provides method and checks that the result is not null.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectTcsInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectTcsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesConnectTcsInteractorFactory
    implements Factory<ConnectTcsInteractor> {
  private final PassengerProfileInteractorModule module;

  /**
   * Queried on every get(), so instance sharing depends entirely on this Provider.
   */
  private final Provider<ConnectTcsInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesConnectTcsInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<ConnectTcsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below rather
   * than reaching the consumer.
   */
  @Override
  public ConnectTcsInteractor get() {
    return Preconditions.checkNotNull(
        module.providesConnectTcsInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectTcsInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<ConnectTcsInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesConnectTcsInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Direct, unchecked route to providesConnectTcsInteractor for callers that already own an
   * implementation.
   */
  public static ConnectTcsInteractor proxyProvidesConnectTcsInteractor(
      PassengerProfileInteractorModule instance,
      ConnectTcsInteractorImpl connectSobInteractor) {
    return instance.providesConnectTcsInteractor(connectSobInteractor);
  }
}
