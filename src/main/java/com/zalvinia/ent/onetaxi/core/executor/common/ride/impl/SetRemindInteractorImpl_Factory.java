/*
 * Builds SetRemindInteractorImpl instances for Dagger. The factory holds one provider for each
 * constructor dependency plus a members injector. Each get call pulls values from the three
 * providers, constructs the interactor, then runs field injection on it before returning it. The
 * static create method is how a component wires the providers in; the constructor only stores
 * them.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetRemindInteractorImpl_Factory
    implements Factory<SetRemindInteractorImpl> {
  /**
   * Runs after construction, so any injected fields of the interactor are filled only once its
   * constructor has completed.
   */
  private final MembersInjector<SetRemindInteractorImpl> setRemindInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public SetRemindInteractorImpl_Factory(
      MembersInjector<SetRemindInteractorImpl> setRemindInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.setRemindInteractorImplMembersInjector = setRemindInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public SetRemindInteractorImpl get() {
    // Nothing is cached here, so every call yields a new interactor; the providers are queried in
    // constructor-argument order.
    return MembersInjectors.injectMembers(
        setRemindInteractorImplMembersInjector,
        new SetRemindInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  public static Factory<SetRemindInteractorImpl> create(
      MembersInjector<SetRemindInteractorImpl> setRemindInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new SetRemindInteractorImpl_Factory(
        setRemindInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
