/*
 * Dagger factory that builds a PicturePresenter from three interactor providers. Each get() call
 * asks every provider for an instance and constructs a new presenter, so no presenter is cached
 * here.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.CreatePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DeletePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.UploadPictureInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturePresenter_Factory implements Factory<PicturePresenter> {
  private final Provider<UploadPictureInteractor> uploadPictureInteractorProvider;

  private final Provider<CreatePictureInteractor> createPictureInteractorProvider;

  private final Provider<DeletePictureInteractor> deletePictureInteractorProvider;

  public PicturePresenter_Factory(
      Provider<UploadPictureInteractor> uploadPictureInteractorProvider,
      Provider<CreatePictureInteractor> createPictureInteractorProvider,
      Provider<DeletePictureInteractor> deletePictureInteractorProvider) {
    this.uploadPictureInteractorProvider = uploadPictureInteractorProvider;
    this.createPictureInteractorProvider = createPictureInteractorProvider;
    this.deletePictureInteractorProvider = deletePictureInteractorProvider;
  }

  @Override
  public PicturePresenter get() {
    // Arguments follow the constructor's order: upload, then create, then delete.
    return new PicturePresenter(
        uploadPictureInteractorProvider.get(),
        createPictureInteractorProvider.get(),
        deletePictureInteractorProvider.get());
  }

  /**
   * Static entry point that returns a new factory for the given providers, typed as the Factory
   * interface rather than the concrete class.
   */
  public static Factory<PicturePresenter> create(
      Provider<UploadPictureInteractor> uploadPictureInteractorProvider,
      Provider<CreatePictureInteractor> createPictureInteractorProvider,
      Provider<DeletePictureInteractor> deletePictureInteractorProvider) {
    return new PicturePresenter_Factory(
        uploadPictureInteractorProvider,
        createPictureInteractorProvider,
        deletePictureInteractorProvider);
  }
}
