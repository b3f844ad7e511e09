/*
 * Serves DownloadPictureInteractor by routing a DownloadPictureInteractorImpl from a Provider
 * through the module's providesDownloadPictureInteractor, with a null check on the way out.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.DownloadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.DownloadPictureInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesDownloadPictureInteractorFactory
    implements Factory<DownloadPictureInteractor> {
  private final PassengerProfileInteractorModule module;

  /**
   * Read on every get(), so this factory never holds an interactor itself.
   */
  private final Provider<DownloadPictureInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesDownloadPictureInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<DownloadPictureInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The Provider is asked first; a null from the module then makes checkNotNull throw a
   * NullPointerException with this message.
   */
  @Override
  public DownloadPictureInteractor get() {
    return Preconditions.checkNotNull(
        module.providesDownloadPictureInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the same two arguments as the constructor and returns them behind the Factory interface.
   */
  public static Factory<DownloadPictureInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<DownloadPictureInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesDownloadPictureInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Unchecked shortcut to the package-private module method for code that already holds an
   * implementation.
   */
  public static DownloadPictureInteractor proxyProvidesDownloadPictureInteractor(
      PassengerProfileInteractorModule instance,
      DownloadPictureInteractorImpl impl) {
    return instance.providesDownloadPictureInteractor(impl);
  }
}
