/*
 * Builds ConnectTcsInteractorImpl instances for dependency injection. Each get() takes an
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

public final class ConnectTcsInteractorImpl_Factory implements Factory<ConnectTcsInteractorImpl> {
  /**
   * Runs only after the constructor, so any injected fields are not yet available while the
   * constructor executes.
   */
  private final MembersInjector<ConnectTcsInteractorImpl> connectTcsInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ExternalUserRestAPI> externalUserRestAPIProvider;

  public ConnectTcsInteractorImpl_Factory(
      MembersInjector<ConnectTcsInteractorImpl> connectTcsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ExternalUserRestAPI> externalUserRestAPIProvider) {
    this.connectTcsInteractorImplMembersInjector = connectTcsInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.externalUserRestAPIProvider = externalUserRestAPIProvider;
  }

  @Override
  public ConnectTcsInteractorImpl get() {
    // Every call creates a fresh interactor, which matters because each instance keeps one
    // callback and one set of request fields.
    return MembersInjectors.injectMembers(
        connectTcsInteractorImplMembersInjector,
        new ConnectTcsInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), externalUserRestAPIProvider.get()));
  }

  /**
   * Static shortcut that is identical to the constructor, with the same four arguments.
   */
  public static Factory<ConnectTcsInteractorImpl> create(
      MembersInjector<ConnectTcsInteractorImpl> connectTcsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ExternalUserRestAPI> externalUserRestAPIProvider) {
    return new ConnectTcsInteractorImpl_Factory(
        connectTcsInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        externalUserRestAPIProvider);
  }
}
