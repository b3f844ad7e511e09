/*
 * Builds PassengerPutProfileInteractorImpl objects for Dagger. get() takes a fresh value from each
 * of the executor, main-thread and REST API providers, passes them to the interactor's
 * constructor, and then applies the members injector to the result. The static create() only wraps
 * the same four arguments in a new factory.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerPutProfileInteractorImpl_Factory implements Factory<PassengerPutProfileInteractorImpl> {
  /**
   * Applied after the constructor returns, so injected members never see a half-built object
   * missing its constructor arguments.
   */
  private final MembersInjector<PassengerPutProfileInteractorImpl> passengerPutProfileInteractorImplMembersInjector;

  /**
   * The providers are queried anew on each get() call.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  /**
   * Stores its arguments only; dependency lookup is deferred to get().
   */
  public PassengerPutProfileInteractorImpl_Factory(
      MembersInjector<PassengerPutProfileInteractorImpl> passengerPutProfileInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerPutProfileInteractorImplMembersInjector = passengerPutProfileInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public PassengerPutProfileInteractorImpl get() {
    // Each call constructs a new interactor, so its stored body and callback are never shared
    // between two results of get().
    return MembersInjectors.injectMembers(
        passengerPutProfileInteractorImplMembersInjector,
        new PassengerPutProfileInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static Factory<PassengerPutProfileInteractorImpl> create(
      MembersInjector<PassengerPutProfileInteractorImpl> passengerPutProfileInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerPutProfileInteractorImpl_Factory(
        passengerPutProfileInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
