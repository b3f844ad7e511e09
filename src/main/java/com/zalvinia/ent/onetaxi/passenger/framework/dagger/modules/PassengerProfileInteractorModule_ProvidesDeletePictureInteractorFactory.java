/*
 * Resolves DeletePictureInteractor for injection sites: each get() requests a
 * DeletePictureInteractorImpl from interactorProvider, hands it to the module and verifies the
 * result is non-null before returning it.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.DeletePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.DeletePictureInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final, with no state beyond its two constructor arguments, so one instance can be called
 * repeatedly.
 */
public final class PassengerProfileInteractorModule_ProvidesDeletePictureInteractorFactory
    implements Factory<DeletePictureInteractor> {
  private final PassengerProfileInteractorModule module;

  private final Provider<DeletePictureInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesDeletePictureInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<DeletePictureInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Throws a NullPointerException with the message below when the module method yields null; no
   * result is cached.
   */
  @Override
  public DeletePictureInteractor get() {
    return Preconditions.checkNotNull(
        module.providesDeletePictureInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; typed as Factory so callers see only get().
   */
  public static Factory<DeletePictureInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<DeletePictureInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesDeletePictureInteractorFactory(
        module, interactorProvider);
  }

  public static DeletePictureInteractor proxyProvidesDeletePictureInteractor(
      PassengerProfileInteractorModule instance,
      DeletePictureInteractorImpl impl) {
    return instance.providesDeletePictureInteractor(impl);
  }
}
