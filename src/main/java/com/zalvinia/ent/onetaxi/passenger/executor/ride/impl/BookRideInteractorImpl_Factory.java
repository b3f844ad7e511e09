/*
 * Dagger factory for BookRideInteractorImpl. Each get obtains an executor, a main thread handle
 * and a RideRestAPI from the providers, constructs a new interactor with them, and returns it
 * after the members injector has processed it. create builds a factory from the same arguments as
 * the constructor. The factory keeps no instance, so every get creates a new interactor.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookRideInteractorImpl_Factory implements Factory<BookRideInteractorImpl> {
  /**
   * Runs against each interactor right after construction inside get.
   */
  private final MembersInjector<BookRideInteractorImpl> bookRideInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<RideRestAPI> rideRestAPIProvider;

  public BookRideInteractorImpl_Factory(
      MembersInjector<BookRideInteractorImpl> bookRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    this.bookRideInteractorImplMembersInjector = bookRideInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.rideRestAPIProvider = rideRestAPIProvider;
  }

  @Override
  public BookRideInteractorImpl get() {
    // The order of provider values must match the constructor's parameters: executor, main thread,
    // REST API.
    return MembersInjectors.injectMembers(
        bookRideInteractorImplMembersInjector,
        new BookRideInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), rideRestAPIProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the new factory.
   */
  public static Factory<BookRideInteractorImpl> create(
      MembersInjector<BookRideInteractorImpl> bookRideInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<RideRestAPI> rideRestAPIProvider) {
    return new BookRideInteractorImpl_Factory(
        bookRideInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        rideRestAPIProvider);
  }
}
