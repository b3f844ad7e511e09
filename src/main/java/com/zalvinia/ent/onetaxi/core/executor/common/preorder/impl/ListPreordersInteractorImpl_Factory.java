/*
 * Builds ListPreordersInteractorImpl instances for dependency injection. Each get() asks the three
 * providers for an executor, a main-thread poster and the REST API, constructs a new instance with
 * them, and then runs the members injector over it before returning it.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.preorder.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.preorder.PreorderRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListPreordersInteractorImpl_Factory implements Factory<ListPreordersInteractorImpl> {
  /**
   * Applied after construction, so any injected fields are filled only once the constructor has
   * finished.
   */
  private final MembersInjector<ListPreordersInteractorImpl> listPreordersInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PreorderRestAPI> preorderRestAPIProvider;

  public ListPreordersInteractorImpl_Factory(
      MembersInjector<ListPreordersInteractorImpl> listPreordersInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PreorderRestAPI> preorderRestAPIProvider) {
    this.listPreordersInteractorImplMembersInjector = listPreordersInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.preorderRestAPIProvider = preorderRestAPIProvider;
  }

  @Override
  public ListPreordersInteractorImpl get() {
    // A new object is built on every call and the providers are consulted each time, so any
    // sharing of instances comes from the providers rather than from this factory.
    return MembersInjectors.injectMembers(
        listPreordersInteractorImplMembersInjector,
        new ListPreordersInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), preorderRestAPIProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<ListPreordersInteractorImpl> create(
      MembersInjector<ListPreordersInteractorImpl> listPreordersInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PreorderRestAPI> preorderRestAPIProvider) {
    return new ListPreordersInteractorImpl_Factory(
        listPreordersInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        preorderRestAPIProvider);
  }
}
