/*
 * Builds ConnectSobInteractorImpl instances for dependency injection. Each get() takes an
 * executor, a main-thread poster and the external-user REST API from the providers, passes them to
 * the public constructor, and then applies the members injector to the new object before returning
 * it.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.ExternalUserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConnectSobInteractorImpl_Factory implements Factory<ConnectSobInteractorImpl> {
  /**
   * Runs only after the constructor, so any injected fields are not yet available while the
   * constructor executes.
   */
  private final MembersInjector<ConnectSobInteractorImpl> connectSobInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ExternalUserRestAPI> externalUserRestAPIProvider;

  public ConnectSobInteractorImpl_Factory(
      MembersInjector<ConnectSobInteractorImpl> connectSobInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ExternalUserRestAPI> externalUserRestAPIProvider) {
    this.connectSobInteractorImplMembersInjector = connectSobInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.externalUserRestAPIProvider = externalUserRestAPIProvider;
  }

  @Override
  public ConnectSobInteractorImpl get() {
    // Every call creates a fresh interactor, which matters because each instance keeps one
    // callback and one set of request fields.
    return MembersInjectors.injectMembers(
        connectSobInteractorImplMembersInjector,
        new ConnectSobInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), externalUserRestAPIProvider.get()));
  }

  /**
   * Static shortcut that is identical to the constructor, with the same four arguments.
   */
  public static Factory<ConnectSobInteractorImpl> create(
      MembersInjector<ConnectSobInteractorImpl> connectSobInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ExternalUserRestAPI> externalUserRestAPIProvider) {
    return new ConnectSobInteractorImpl_Factory(
        connectSobInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        externalUserRestAPIProvider);
  }
}
