/*
 * Builds CreatePictureInteractor values on demand by combining a stored module with a Provider of
 * CreatePictureInteractorImpl; every get() asks the Provider again and rejects a null result from
 * the module.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.CreatePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.CreatePictureInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchanged after construction: both fields are final and set only in the constructor.
 */
public final class PassengerProfileInteractorModule_ProvidesCreatePictureInteractorFactory
    implements Factory<CreatePictureInteractor> {
  private final PassengerProfileInteractorModule module;

  private final Provider<CreatePictureInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesCreatePictureInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<CreatePictureInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The sequence is Provider first, then the module method, then checkNotNull, which throws a
   * NullPointerException with this message on null.
   */
  @Override
  public CreatePictureInteractor get() {
    return Preconditions.checkNotNull(
        module.providesCreatePictureInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePictureInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<CreatePictureInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesCreatePictureInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Public bypass of the Factory for callers holding an impl; no null check is applied.
   */
  public static CreatePictureInteractor proxyProvidesCreatePictureInteractor(
      PassengerProfileInteractorModule instance,
      CreatePictureInteractorImpl impl) {
    return instance.providesCreatePictureInteractor(impl);
  }
}
