/*
 * Dagger factory that produces PassengerGetInfoItemListInteractorImpl. get asks the three
 * providers for an Executor, a MainThread and an InfoItemRestAPI, constructs the interactor with
 * them, and applies the members injector before returning. The static create method builds the
 * same factory from the same arguments. No instance is cached, so each get returns a new
 * interactor with its own type and callback state.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.infoItem.InfoItemRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerGetInfoItemListInteractorImpl_Factory implements Factory<PassengerGetInfoItemListInteractorImpl> {
  /**
   * Runs over each new instance after construction, filling any member-injection targets the class
   * declares.
   */
  private final MembersInjector<PassengerGetInfoItemListInteractorImpl>
      passengerGetInfoItemListInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<InfoItemRestAPI> infoItemRestAPIProvider;

  public PassengerGetInfoItemListInteractorImpl_Factory(
      MembersInjector<PassengerGetInfoItemListInteractorImpl>
          passengerGetInfoItemListInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<InfoItemRestAPI> infoItemRestAPIProvider) {
    this.passengerGetInfoItemListInteractorImplMembersInjector =
        passengerGetInfoItemListInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.infoItemRestAPIProvider = infoItemRestAPIProvider;
  }

  /**
   * Argument order must match the constructor: executor, main thread, then the REST API.
   */
  @Override
  public PassengerGetInfoItemListInteractorImpl get() {
    return MembersInjectors.injectMembers(
        passengerGetInfoItemListInteractorImplMembersInjector,
        new PassengerGetInfoItemListInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), infoItemRestAPIProvider.get()));
  }

  /**
   * Same as the constructor; no argument is checked for null.
   */
  public static Factory<PassengerGetInfoItemListInteractorImpl> create(
      MembersInjector<PassengerGetInfoItemListInteractorImpl>
          passengerGetInfoItemListInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<InfoItemRestAPI> infoItemRestAPIProvider) {
    return new PassengerGetInfoItemListInteractorImpl_Factory(
        passengerGetInfoItemListInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        infoItemRestAPIProvider);
  }
}
