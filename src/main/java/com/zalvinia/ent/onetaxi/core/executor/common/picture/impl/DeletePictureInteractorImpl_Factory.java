/*
 * Supplies DeletePictureInteractorImpl instances to Dagger. It holds one provider per constructor
 * dependency and a members injector. Each get builds a new interactor from freshly requested
 * provider values and runs the injector on it before returning it. The static create method takes
 * the same arguments and only wraps them in a new factory.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeletePictureInteractorImpl_Factory implements Factory<DeletePictureInteractorImpl> {
  /**
   * Run against each newly constructed interactor, so any member injection on the class completes
   * before the instance is handed out.
   */
  private final MembersInjector<DeletePictureInteractorImpl> deletePictureInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PictureRestAPI> pictureRestAPIProvider;

  public DeletePictureInteractorImpl_Factory(
      MembersInjector<DeletePictureInteractorImpl> deletePictureInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PictureRestAPI> pictureRestAPIProvider) {
    this.deletePictureInteractorImplMembersInjector = deletePictureInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.pictureRestAPIProvider = pictureRestAPIProvider;
  }

  @Override
  public DeletePictureInteractorImpl get() {
    // A new DeletePictureInteractorImpl is made on every call, because the executor, main thread
    // and API values are fetched from their providers each time.
    return MembersInjectors.injectMembers(
        deletePictureInteractorImplMembersInjector,
        new DeletePictureInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), pictureRestAPIProvider.get()));
  }

  /**
   * Static entry point with the same parameters as the constructor; it performs no checks and
   * simply returns a new factory.
   */
  public static Factory<DeletePictureInteractorImpl> create(
      MembersInjector<DeletePictureInteractorImpl> deletePictureInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PictureRestAPI> pictureRestAPIProvider) {
    return new DeletePictureInteractorImpl_Factory(
        deletePictureInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        pictureRestAPIProvider);
  }
}
