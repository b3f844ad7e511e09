/*
 * Supplies UploadPictureInteractorImpl instances to Dagger. Each get requests the executor, main
 * thread and API from their providers, constructs a new interactor, then applies the members
 * injector and returns the result. The static create method accepts the same four arguments and
 * only wraps them in a new factory.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadPictureInteractorImpl_Factory implements Factory<UploadPictureInteractorImpl> {
  /**
   * Applied after construction, so member injection on the interactor is finished before get
   * returns it.
   */
  private final MembersInjector<UploadPictureInteractorImpl> uploadPictureInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PictureRestAPI> pictureRestAPIProvider;

  public UploadPictureInteractorImpl_Factory(
      MembersInjector<UploadPictureInteractorImpl> uploadPictureInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PictureRestAPI> pictureRestAPIProvider) {
    this.uploadPictureInteractorImplMembersInjector = uploadPictureInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.pictureRestAPIProvider = pictureRestAPIProvider;
  }

  @Override
  public UploadPictureInteractorImpl get() {
    // No instance is cached here; every call constructs a new interactor from the current provider
    // values.
    return MembersInjectors.injectMembers(
        uploadPictureInteractorImplMembersInjector,
        new UploadPictureInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), pictureRestAPIProvider.get()));
  }

  /**
   * Same parameters and order as the constructor; the factory it returns behaves exactly like one
   * built directly.
   */
  public static Factory<UploadPictureInteractorImpl> create(
      MembersInjector<UploadPictureInteractorImpl> uploadPictureInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PictureRestAPI> pictureRestAPIProvider) {
    return new UploadPictureInteractorImpl_Factory(
        uploadPictureInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        pictureRestAPIProvider);
  }
}
