/*
 * Dagger factory that builds PassengerDefaultCreditCardInteractorImpl on demand. Each call to get
 * pulls an Executor, a MainThread and a CustomerRestAPI from the stored providers and passes them
 * to the package-private constructor. It then runs the members injector over the new object and
 * returns what MembersInjectors.injectMembers gives back. The static create method only wraps the
 * constructor, so both routes yield the same factory.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerDefaultCreditCardInteractorImpl_Factory implements Factory<PassengerDefaultCreditCardInteractorImpl> {
  /**
   * Applied after construction, so any injected fields or methods are filled only once the
   * constructor has run.
   */
  private final MembersInjector<PassengerDefaultCreditCardInteractorImpl>
      passengerDefaultCreditCardInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  public PassengerDefaultCreditCardInteractorImpl_Factory(
      MembersInjector<PassengerDefaultCreditCardInteractorImpl>
          passengerDefaultCreditCardInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerDefaultCreditCardInteractorImplMembersInjector =
        passengerDefaultCreditCardInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  /**
   * Providers are queried on every call, so their scoping decides whether dependencies are shared;
   * this factory caches no instance.
   */
  @Override
  public PassengerDefaultCreditCardInteractorImpl get() {
    return MembersInjectors.injectMembers(
        passengerDefaultCreditCardInteractorImplMembersInjector,
        new PassengerDefaultCreditCardInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the arguments are stored without any check.
   */
  public static Factory<PassengerDefaultCreditCardInteractorImpl> create(
      MembersInjector<PassengerDefaultCreditCardInteractorImpl>
          passengerDefaultCreditCardInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerDefaultCreditCardInteractorImpl_Factory(
        passengerDefaultCreditCardInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
