/*
 * Builds ForgotPasswordInteractorImpl objects for dependency injection. Each get() asks the three
 * stored providers for an Executor, a MainThread and a UserRestAPI, passes them to the
 * interactor's constructor, then runs the members injector over the new object before handing it
 * back. create is a static route to the same constructor, with the same four arguments in the same
 * order.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordInteractorImpl_Factory implements Factory<ForgotPasswordInteractorImpl> {
  /**
   * Applied after construction, so any injected fields or methods on the interactor are filled in
   * on the fresh object and not on a shared one.
   */
  private final MembersInjector<ForgotPasswordInteractorImpl>
      forgotPasswordInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<UserRestAPI> userRestAPIProvider;

  public ForgotPasswordInteractorImpl_Factory(
      MembersInjector<ForgotPasswordInteractorImpl> forgotPasswordInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    this.forgotPasswordInteractorImplMembersInjector = forgotPasswordInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userRestAPIProvider = userRestAPIProvider;
  }

  @Override
  public ForgotPasswordInteractorImpl get() {
    return MembersInjectors.injectMembers(
        forgotPasswordInteractorImplMembersInjector,
        new ForgotPasswordInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), userRestAPIProvider.get()));
  }

  /**
   * Does the same as the constructor, but the result is typed as Factory, so callers see only
   * get().
   */
  public static Factory<ForgotPasswordInteractorImpl> create(
      MembersInjector<ForgotPasswordInteractorImpl> forgotPasswordInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    return new ForgotPasswordInteractorImpl_Factory(
        forgotPasswordInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        userRestAPIProvider);
  }
}
