/*
 * Dagger factory for MessageDriverInteractorImpl that pairs constructor injection with a members
 * injector. Each get call pulls an executor, a main thread and a UserRestAPI from their providers.
 * It then constructs a new interactor and passes it through the members injector before returning
 * it.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDriverInteractorImpl_Factory implements Factory<MessageDriverInteractorImpl> {
  /**
   * Runs against the constructed instance in get, after the constructor has stored its
   * dependencies.
   */
  private final MembersInjector<MessageDriverInteractorImpl> messageDriverInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<UserRestAPI> userRestAPIProvider;

  public MessageDriverInteractorImpl_Factory(
      MembersInjector<MessageDriverInteractorImpl> messageDriverInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    this.messageDriverInteractorImplMembersInjector = messageDriverInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userRestAPIProvider = userRestAPIProvider;
  }

  @Override
  public MessageDriverInteractorImpl get() {
    // There is no caching: two get calls give two separate interactors, each with its own stored
    // message and callback.
    return MembersInjectors.injectMembers(
        messageDriverInteractorImplMembersInjector,
        new MessageDriverInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), userRestAPIProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor, taking the same four arguments.
   */
  public static Factory<MessageDriverInteractorImpl> create(
      MembersInjector<MessageDriverInteractorImpl> messageDriverInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<UserRestAPI> userRestAPIProvider) {
    return new MessageDriverInteractorImpl_Factory(
        messageDriverInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        userRestAPIProvider);
  }
}
