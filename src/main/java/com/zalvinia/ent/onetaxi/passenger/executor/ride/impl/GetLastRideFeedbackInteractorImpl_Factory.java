/*
 * Dagger factory that builds GetLastRideFeedbackInteractorImpl from providers for its executor,
 * main thread and ride REST API, then runs its members injector on the new object. create wraps
 * the same four dependencies in a factory. Each get call constructs a fresh interactor rather than
 * reusing one.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetLastRideFeedbackInteractorImpl_Factory implements Factory<GetLastRideFeedbackInteractorImpl> {
  /**
   * Applied in get after construction, so any injected fields or methods act on the already-built
   * instance.
   */
  private final MembersInjector<GetLastRideFeedbackInteractorImpl>
      getLastRideFeedbackInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public GetLastRideFeedbackInteractorImpl_Factory(
      MembersInjector<GetLastRideFeedbackInteractorImpl>
          getLastRideFeedbackInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.getLastRideFeedbackInteractorImplMembersInjector =
        getLastRideFeedbackInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public GetLastRideFeedbackInteractorImpl get() {
    // Each provider is queried on every call, so the interactor receives whatever instances the
    // providers hand out at that moment. The constructor is package-private, which is why this
    // factory sits in the same package.
    return MembersInjectors.injectMembers(
        getLastRideFeedbackInteractorImplMembersInjector,
        new GetLastRideFeedbackInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments in the same
   * order.
   */
  public static Factory<GetLastRideFeedbackInteractorImpl> create(
      MembersInjector<GetLastRideFeedbackInteractorImpl>
          getLastRideFeedbackInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new GetLastRideFeedbackInteractorImpl_Factory(
        getLastRideFeedbackInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
