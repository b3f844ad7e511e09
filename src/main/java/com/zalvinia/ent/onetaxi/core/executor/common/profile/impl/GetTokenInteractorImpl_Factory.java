/*
 * Supplies GetTokenInteractorImpl objects for injection. get() takes an Executor, a MainThread and
 * a UserRestAPI from the stored providers, passes them to the package-private constructor, then
 * lets the members injector finish the new object. create is the static equivalent of the
 * constructor.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTokenInteractorImpl_Factory
    implements Factory<GetTokenInteractorImpl> {
  /**
   * Used in get() after the constructor has run, so any injected members are set on each new
   * interactor.
   */
  private final MembersInjector<GetTokenInteractorImpl>
      getTokenInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<UserRestAPI> userRestAPIProvider;

  public GetTokenInteractorImpl_Factory(
      MembersInjector<GetTokenInteractorImpl> getTokenInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    this.getTokenInteractorImplMembersInjector = getTokenInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userRestAPIProvider = userRestAPIProvider;
  }

  @Override
  public GetTokenInteractorImpl get() {
    return MembersInjectors.injectMembers(
        getTokenInteractorImplMembersInjector,
        new GetTokenInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), userRestAPIProvider.get()));
  }

  /**
   * Returns the factory as the Factory interface, with the arguments in the same order as the
   * constructor.
   */
  public static Factory<GetTokenInteractorImpl> create(
      MembersInjector<GetTokenInteractorImpl> getTokenInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    return new GetTokenInteractorImpl_Factory(
        getTokenInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        userRestAPIProvider);
  }
}
