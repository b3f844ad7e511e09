/*
 * Builds PassengerGetRidesInteractorImpl objects for Dagger. On each get() it pulls an Executor, a
 * MainThread and a CustomerRestAPI from the held providers, passes them to the package-private
 * constructor, and then applies the members injector to the new object before returning it.
 * create() is a static shortcut to the constructor with the same four arguments.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerGetRidesInteractorImpl_Factory implements Factory<PassengerGetRidesInteractorImpl> {
  /**
   * This injector is applied to every new instance after construction, so injected members are
   * filled in only after the constructor has run.
   */
  private final MembersInjector<PassengerGetRidesInteractorImpl> passengerGetRidesInteractorImplMembersInjector;

  /**
   * The providers are queried on each get() call, not once when the factory is built.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public PassengerGetRidesInteractorImpl_Factory(
      MembersInjector<PassengerGetRidesInteractorImpl> passengerGetRidesInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.passengerGetRidesInteractorImplMembersInjector = passengerGetRidesInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public PassengerGetRidesInteractorImpl get() {
    // The factory keeps no instance, so each call returns a freshly constructed interactor.
    return MembersInjectors.injectMembers(
        passengerGetRidesInteractorImplMembersInjector,
        new PassengerGetRidesInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static Factory<PassengerGetRidesInteractorImpl> create(
      MembersInjector<PassengerGetRidesInteractorImpl> passengerGetRidesInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new PassengerGetRidesInteractorImpl_Factory(
        passengerGetRidesInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
