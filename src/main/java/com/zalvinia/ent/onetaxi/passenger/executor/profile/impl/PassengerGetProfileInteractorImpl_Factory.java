/*
 * Builds PassengerGetProfileInteractorImpl objects for Dagger. Each get() call asks the executor,
 * main-thread and REST API providers for a value, passes those to the interactor's constructor,
 * then runs the members injector over the new object before returning it. The static create()
 * takes the same four arguments and only wraps them in a new factory.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerGetProfileInteractorImpl_Factory implements Factory<PassengerGetProfileInteractorImpl> {
  /**
   * The members injector runs after the constructor, so any injected fields or methods are filled
   * in once the three constructor arguments are already set.
   */
  private final MembersInjector<PassengerGetProfileInteractorImpl> passengerGetProfileInteractorImplMembersInjector;

  /**
   * The providers are only stored here and are queried again on every get() call.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  /**
   * Nothing is resolved at construction; the providers are first called in get().
   */
  public PassengerGetProfileInteractorImpl_Factory(
      MembersInjector<PassengerGetProfileInteractorImpl> passengerGetProfileInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerGetProfileInteractorImplMembersInjector = passengerGetProfileInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public PassengerGetProfileInteractorImpl get() {
    // A new interactor is built on every call and none is cached, so two calls give two distinct
    // objects.
    return MembersInjectors.injectMembers(
        passengerGetProfileInteractorImplMembersInjector,
        new PassengerGetProfileInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<PassengerGetProfileInteractorImpl> create(
      MembersInjector<PassengerGetProfileInteractorImpl> passengerGetProfileInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerGetProfileInteractorImpl_Factory(
        passengerGetProfileInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
