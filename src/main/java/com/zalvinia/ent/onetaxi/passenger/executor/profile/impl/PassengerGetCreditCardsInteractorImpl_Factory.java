/*
 * Dagger factory for PassengerGetCreditCardsInteractorImpl. It keeps one provider per constructor
 * argument and a members injector. On each get it builds a new interactor from freshly requested
 * Executor, MainThread and CustomerRestAPI values, runs member injection on it, and returns the
 * result. create is a static shortcut to the constructor, taking the same four arguments in the
 * same order.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerGetCreditCardsInteractorImpl_Factory implements Factory<PassengerGetCreditCardsInteractorImpl> {
  /**
   * Runs after the constructor, so member-injected fields are never available inside the
   * constructor.
   */
  private final MembersInjector<PassengerGetCreditCardsInteractorImpl>
      passengerGetCreditCardsInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  public PassengerGetCreditCardsInteractorImpl_Factory(
      MembersInjector<PassengerGetCreditCardsInteractorImpl>
          passengerGetCreditCardsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerGetCreditCardsInteractorImplMembersInjector =
        passengerGetCreditCardsInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  /**
   * Every call returns a new interactor. Each one holds its own callback field, so separate
   * consumers do not overwrite each other's callbacks.
   */
  @Override
  public PassengerGetCreditCardsInteractorImpl get() {
    return MembersInjectors.injectMembers(
        passengerGetCreditCardsInteractorImplMembersInjector,
        new PassengerGetCreditCardsInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Thin static wrapper; the result behaves exactly like a factory built with the constructor.
   */
  public static Factory<PassengerGetCreditCardsInteractorImpl> create(
      MembersInjector<PassengerGetCreditCardsInteractorImpl>
          passengerGetCreditCardsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerGetCreditCardsInteractorImpl_Factory(
        passengerGetCreditCardsInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
