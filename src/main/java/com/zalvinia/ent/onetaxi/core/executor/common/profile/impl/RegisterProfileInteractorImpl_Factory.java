/*
 * Builds RegisterProfileInteractorImpl objects for the injection graph. get() asks the providers
 * for an Executor, a MainThread and a UserRestAPI, constructs the interactor with them, and passes
 * it through the members injector before returning it. create offers the constructor as a static
 * method, returning the Factory type.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterProfileInteractorImpl_Factory
    implements Factory<RegisterProfileInteractorImpl> {
  /**
   * Runs after construction on every object that get() returns, so any injected fields on the
   * interactor are set.
   */
  private final MembersInjector<RegisterProfileInteractorImpl>
      registerProfileInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<UserRestAPI> userRestAPIProvider;

  public RegisterProfileInteractorImpl_Factory(
      MembersInjector<RegisterProfileInteractorImpl> registerProfileInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    this.registerProfileInteractorImplMembersInjector =
        registerProfileInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userRestAPIProvider = userRestAPIProvider;
  }

  @Override
  public RegisterProfileInteractorImpl get() {
    return MembersInjectors.injectMembers(
        registerProfileInteractorImplMembersInjector,
        new RegisterProfileInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), userRestAPIProvider.get()));
  }

  /**
   * Takes the same four arguments in the same order as the constructor.
   */
  public static Factory<RegisterProfileInteractorImpl> create(
      MembersInjector<RegisterProfileInteractorImpl> registerProfileInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    return new RegisterProfileInteractorImpl_Factory(
        registerProfileInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        userRestAPIProvider);
  }
}
