/*
 * Dagger factory that builds AbortPreorderInteractorImpl instances. Each get call pulls fresh
 * values from the three providers, constructs a new interactor with them, then passes it through
 * the members injector before returning it. create is a static shortcut for the constructor with
 * the same arguments. The factory keeps no built instance, so every get returns a new object.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbortPreorderInteractorImpl_Factory implements Factory<AbortPreorderInteractorImpl> {
  /**
   * Applied after construction, so any member injection works on an already built interactor.
   */
  private final MembersInjector<AbortPreorderInteractorImpl> abortPreorderInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public AbortPreorderInteractorImpl_Factory(
      MembersInjector<AbortPreorderInteractorImpl> abortPreorderInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.abortPreorderInteractorImplMembersInjector = abortPreorderInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public AbortPreorderInteractorImpl get() {
    // The providers' values go to the constructor in the order executor, main thread, REST API,
    // matching its parameter list.
    return MembersInjectors.injectMembers(
        abortPreorderInteractorImplMembersInjector,
        new AbortPreorderInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Takes exactly the constructor's arguments and wraps them in a new factory.
   */
  public static Factory<AbortPreorderInteractorImpl> create(
      MembersInjector<AbortPreorderInteractorImpl> abortPreorderInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new AbortPreorderInteractorImpl_Factory(
        abortPreorderInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
