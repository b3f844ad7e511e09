/*
 * Builds PassengerRemoveCreditCardInteractorImpl objects for Dagger. On each get() it resolves an
 * Executor, a MainThread and a CustomerRestAPI from the held providers, constructs the interactor
 * with them, and runs the members injector over it before returning it. create() is a static way
 * to build the factory from the same four arguments as the constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerRemoveCreditCardInteractorImpl_Factory implements Factory<PassengerRemoveCreditCardInteractorImpl> {
  /**
   * This injector is applied to every new interactor after construction, so injected members are
   * filled in only after the constructor arguments are set.
   */
  private final MembersInjector<PassengerRemoveCreditCardInteractorImpl> passengerRemoveCreditCardInteractorImplMembersInjector;

  /**
   * The providers are not resolved here; each get() call asks them again.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  /**
   * Only assigns the fields; no provider is called until get().
   */
  public PassengerRemoveCreditCardInteractorImpl_Factory(
      MembersInjector<PassengerRemoveCreditCardInteractorImpl> passengerRemoveCreditCardInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerRemoveCreditCardInteractorImplMembersInjector = passengerRemoveCreditCardInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public PassengerRemoveCreditCardInteractorImpl get() {
    // No instance is cached, so each call returns a new interactor with its own id and callback
    // fields.
    return MembersInjectors.injectMembers(
        passengerRemoveCreditCardInteractorImplMembersInjector,
        new PassengerRemoveCreditCardInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Does nothing beyond forwarding its arguments, in order, to the constructor.
   */
  public static Factory<PassengerRemoveCreditCardInteractorImpl> create(
      MembersInjector<PassengerRemoveCreditCardInteractorImpl> passengerRemoveCreditCardInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerRemoveCreditCardInteractorImpl_Factory(
        passengerRemoveCreditCardInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
