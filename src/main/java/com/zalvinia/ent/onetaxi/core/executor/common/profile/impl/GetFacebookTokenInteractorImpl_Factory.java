/*
 * Supplies GetFacebookTokenInteractorImpl objects to the injection graph. get() builds a new
 * interactor from an Executor, a MainThread and a UserRestAPI taken from the stored providers at
 * that moment, then passes it through the members injector and returns the result. The static
 * create method wraps the constructor and keeps the same argument order.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFacebookTokenInteractorImpl_Factory
    implements Factory<GetFacebookTokenInteractorImpl> {
  /**
   * Completes the object after its constructor runs, so any injectable members are set before
   * get() returns.
   */
  private final MembersInjector<GetFacebookTokenInteractorImpl>
      getFacebookTokenInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<UserRestAPI> userRestAPIProvider;

  public GetFacebookTokenInteractorImpl_Factory(
      MembersInjector<GetFacebookTokenInteractorImpl>
          getFacebookTokenInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    this.getFacebookTokenInteractorImplMembersInjector =
        getFacebookTokenInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userRestAPIProvider = userRestAPIProvider;
  }

  @Override
  public GetFacebookTokenInteractorImpl get() {
    return MembersInjectors.injectMembers(
        getFacebookTokenInteractorImplMembersInjector,
        new GetFacebookTokenInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), userRestAPIProvider.get()));
  }

  /**
   * Gives the same result as the constructor, but exposes it only as a Factory.
   */
  public static Factory<GetFacebookTokenInteractorImpl> create(
      MembersInjector<GetFacebookTokenInteractorImpl>
          getFacebookTokenInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    return new GetFacebookTokenInteractorImpl_Factory(
        getFacebookTokenInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        userRestAPIProvider);
  }
}
