/*
 * Supplies CreatePictureInteractorImpl instances to Dagger from providers of its three constructor
 * dependencies. Each get asks every provider for a value, constructs a new interactor, and then
 * applies the members injector before returning it. The static create method takes the same
 * arguments and only wraps them in a new factory.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePictureInteractorImpl_Factory implements Factory<CreatePictureInteractorImpl> {
  /**
   * Applied to every new instance after its constructor runs, so any field or method injection
   * declared on the class is done before get returns.
   */
  private final MembersInjector<CreatePictureInteractorImpl> createPictureInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PictureRestAPI> pictureRestAPIProvider;

  public CreatePictureInteractorImpl_Factory(
      MembersInjector<CreatePictureInteractorImpl> createPictureInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PictureRestAPI> pictureRestAPIProvider) {
    this.createPictureInteractorImplMembersInjector = createPictureInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.pictureRestAPIProvider = pictureRestAPIProvider;
  }

  @Override
  public CreatePictureInteractorImpl get() {
    // Providers are queried on each call, so every get yields a fresh interactor. Whether the
    // executor, main thread and API objects are shared between instances depends on their own
    // bindings.
    return MembersInjectors.injectMembers(
        createPictureInteractorImplMembersInjector,
        new CreatePictureInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), pictureRestAPIProvider.get()));
  }

  /**
   * Takes the same four arguments, in the same order, as the public constructor and adds no logic
   * of its own.
   */
  public static Factory<CreatePictureInteractorImpl> create(
      MembersInjector<CreatePictureInteractorImpl> createPictureInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PictureRestAPI> pictureRestAPIProvider) {
    return new CreatePictureInteractorImpl_Factory(
        createPictureInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        pictureRestAPIProvider);
  }
}
