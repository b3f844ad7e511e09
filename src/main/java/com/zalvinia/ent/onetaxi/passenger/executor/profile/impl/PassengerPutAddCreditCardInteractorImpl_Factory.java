/*
 * Builds PassengerPutAddCreditCardInteractorImpl objects for Dagger. When get() is called, it gets
 * an Executor, a MainThread and a CustomerRestAPI from the providers, constructs the interactor
 * with them, and passes it through the members injector before returning it. create() builds a
 * factory from the same four arguments as the constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerPutAddCreditCardInteractorImpl_Factory implements Factory<PassengerPutAddCreditCardInteractorImpl> {
  /**
   * This injector runs on each new interactor after construction, so any injected members are
   * filled in only after the constructor arguments are set.
   */
  private final MembersInjector<PassengerPutAddCreditCardInteractorImpl> passengerPutAddCreditCardInteractorImplMembersInjector;

  /**
   * The providers are stored unresolved and are asked for a value again on every get() call.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  /**
   * Stores the four dependencies; none of the providers is called here.
   */
  public PassengerPutAddCreditCardInteractorImpl_Factory(
      MembersInjector<PassengerPutAddCreditCardInteractorImpl> passengerPutAddCreditCardInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerPutAddCreditCardInteractorImplMembersInjector = passengerPutAddCreditCardInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public PassengerPutAddCreditCardInteractorImpl get() {
    // No instance is kept between calls, so each get() yields a separate interactor with its own
    // card and callback fields.
    return MembersInjectors.injectMembers(
        passengerPutAddCreditCardInteractorImplMembersInjector,
        new PassengerPutAddCreditCardInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with these arguments in the same order.
   */
  public static Factory<PassengerPutAddCreditCardInteractorImpl> create(
      MembersInjector<PassengerPutAddCreditCardInteractorImpl> passengerPutAddCreditCardInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerPutAddCreditCardInteractorImpl_Factory(
        passengerPutAddCreditCardInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
