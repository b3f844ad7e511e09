/*
 * Supplies RegisterDeviceInteractor by taking a RegisterDeviceInteractorImpl from its provider and
 * passing it through the module's binding method. The module and provider are fixed at
 * construction. Each get resolves the dependency through the provider and then delegates to the
 * module, and this class caches nothing.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterDeviceInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterDeviceInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerDeviceInteractorModule_ProvidesRegisterDeviceInteractorFactory
    implements Factory<RegisterDeviceInteractor> {
  private final PassengerDeviceInteractorModule module;

  /**
   * Resolved on each get rather than at construction, so the Impl and its own dependencies are
   * only built when an interactor is requested.
   */
  private final Provider<RegisterDeviceInteractorImpl> interactorProvider;

  public PassengerDeviceInteractorModule_ProvidesRegisterDeviceInteractorFactory(
      PassengerDeviceInteractorModule module,
      Provider<RegisterDeviceInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterDeviceInteractor get() {
    // Provider first, then module: a null from the binding method, which here can only come from
    // the provider, ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesRegisterDeviceInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor; it gives callers a static entry point typed as
   * Factory.
   */
  public static Factory<RegisterDeviceInteractor> create(
      PassengerDeviceInteractorModule module,
      Provider<RegisterDeviceInteractorImpl> interactorProvider) {
    return new PassengerDeviceInteractorModule_ProvidesRegisterDeviceInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Proxies {@link PassengerDeviceInteractorModule#providesRegisterDeviceInteractor(RegisterDeviceInteractorImpl)}.
   */
  public static RegisterDeviceInteractor proxyProvidesRegisterDeviceInteractor(
      PassengerDeviceInteractorModule instance, RegisterDeviceInteractorImpl interactor) {
    // Calls the module directly with an Impl the caller supplies, without the null check that get
    // applies.
    return instance.providesRegisterDeviceInteractor(interactor);
  }
}
