/*
 * Provides UploadPictureInteractor through the module method providesUploadImageInteractor. Each
 * get call takes an UploadPictureInteractorImpl from the held provider, passes it to that module
 * method and returns the result after a null check. Nothing is kept between calls.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.UploadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.UploadPictureInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesUploadImageInteractorFactory implements Factory<UploadPictureInteractor> {
  private final PassengerProfileInteractorModule module;
  /**
   * Resolved on every get call, never at construction time.
   */
  private final Provider<UploadPictureInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesUploadImageInteractorFactory(PassengerProfileInteractorModule module, Provider<UploadPictureInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UploadPictureInteractor get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesUploadImageInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadPictureInteractor> create(PassengerProfileInteractorModule module, Provider<UploadPictureInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesUploadImageInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerProfileInteractorModule#providesUploadImageInteractor(UploadPictureInteractorImpl)}. */
  public static UploadPictureInteractor proxyProvidesUploadImageInteractor(PassengerProfileInteractorModule instance, UploadPictureInteractorImpl interactor) {
    // Calls the module without the provider or null check, so the caller supplies the impl.
    return instance.providesUploadImageInteractor(interactor);
  }
}
