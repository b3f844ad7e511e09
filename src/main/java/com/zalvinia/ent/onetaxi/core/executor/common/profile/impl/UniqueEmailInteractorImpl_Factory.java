/*
 * Builds UniqueEmailInteractorImpl instances for Dagger. Each get() pulls one Executor, one
 * MainThread and one UserRestAPI from the stored providers and passes them to the constructor. It
 * then runs the members injector on the new object before returning it. Nothing is cached, so two
 * get() calls give two distinct interactors, each built from whatever the providers returned at
 * that moment.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UniqueEmailInteractorImpl_Factory implements Factory<UniqueEmailInteractorImpl> {
  private final MembersInjector<UniqueEmailInteractorImpl> uniqueEmailInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<UserRestAPI> userRestAPIProvider;

  public UniqueEmailInteractorImpl_Factory(
      MembersInjector<UniqueEmailInteractorImpl> uniqueEmailInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    this.uniqueEmailInteractorImplMembersInjector = uniqueEmailInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userRestAPIProvider = userRestAPIProvider;
  }

  @Override
  public UniqueEmailInteractorImpl get() {
    // Constructor injection happens first and member injection second, so fields filled by the
    // members injector are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        uniqueEmailInteractorImplMembersInjector,
        new UniqueEmailInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), userRestAPIProvider.get()));
  }

  /**
   * Static entry point that wraps the four given objects in a new factory without calling any of
   * them.
   */
  public static Factory<UniqueEmailInteractorImpl> create(
      MembersInjector<UniqueEmailInteractorImpl> uniqueEmailInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    return new UniqueEmailInteractorImpl_Factory(
        uniqueEmailInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        userRestAPIProvider);
  }
}
