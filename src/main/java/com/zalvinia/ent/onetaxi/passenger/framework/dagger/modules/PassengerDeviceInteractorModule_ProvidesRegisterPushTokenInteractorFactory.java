/*
 * Supplies RegisterPushTokenInteractor by asking its provider for a
 * RegisterPushTokenInteractorImpl and passing it through the module's binding method. The module
 * and provider are set once in the constructor and never change. Each get repeats that resolution
 * and returns the result with nothing cached, so any single-instance behaviour has to come from
 * outside this class.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterPushTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterPushTokenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerDeviceInteractorModule_ProvidesRegisterPushTokenInteractorFactory
    implements Factory<RegisterPushTokenInteractor> {
  private final PassengerDeviceInteractorModule module;

  /**
   * Consulted on every get, so the Impl is built or fetched only when a push-token interactor is
   * actually requested.
   */
  private final Provider<RegisterPushTokenInteractorImpl> interactorProvider;

  public PassengerDeviceInteractorModule_ProvidesRegisterPushTokenInteractorFactory(
      PassengerDeviceInteractorModule module,
      Provider<RegisterPushTokenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterPushTokenInteractor get() {
    // A null result fails fast with this message because the binding method is not declared
    // @Nullable.
    return Preconditions.checkNotNull(
        module.providesRegisterPushTokenInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to the constructor, returned through the Factory interface.
   */
  public static Factory<RegisterPushTokenInteractor> create(
      PassengerDeviceInteractorModule module,
      Provider<RegisterPushTokenInteractorImpl> interactorProvider) {
    return new PassengerDeviceInteractorModule_ProvidesRegisterPushTokenInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Proxies {@link PassengerDeviceInteractorModule#providesRegisterPushTokenInteractor(RegisterPushTokenInteractorImpl)}.
   */
  public static RegisterPushTokenInteractor proxyProvidesRegisterPushTokenInteractor(
      PassengerDeviceInteractorModule instance, RegisterPushTokenInteractorImpl interactor) {
    // Bypasses both the provider and the null check; the caller supplies the Impl and receives it
    // back typed as the interface.
    return instance.providesRegisterPushTokenInteractor(interactor);
  }
}
