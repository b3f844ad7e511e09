/*
 * Builds the PassengerPutProfileInteractor binding. On each get call it pulls a value from the
 * PassengerPutProfileInteractorImpl provider, hands it to the module's
 * providesPutProfileInteractor and returns whatever interface instance the module yields. This
 * class never stores or reuses instances.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutProfileInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesPutProfileInteractorFactory implements Factory<PassengerPutProfileInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Queried once per get call; whether it yields a new impl each time depends on how that binding
   * is scoped.
   */
  private final Provider<PassengerPutProfileInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesPutProfileInteractorFactory(PassengerProfileInteractorModule module, Provider<PassengerPutProfileInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerPutProfileInteractor get() {
    // A null from the module method raises NullPointerException carrying the message in the last
    // argument.
    return Preconditions.checkNotNull(
        module.providesPutProfileInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerPutProfileInteractor> create(PassengerProfileInteractorModule module, Provider<PassengerPutProfileInteractorImpl> interactorProvider) {
    // Same as calling the constructor directly.
    return new PassengerProfileInteractorModule_ProvidesPutProfileInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesPutProfileInteractor(PassengerPutProfileInteractorImpl)}. */
  public static PassengerPutProfileInteractor proxyProvidesPutProfileInteractor(PassengerProfileInteractorModule instance, PassengerPutProfileInteractorImpl interactor) {
    return instance.providesPutProfileInteractor(interactor);
  }
}
