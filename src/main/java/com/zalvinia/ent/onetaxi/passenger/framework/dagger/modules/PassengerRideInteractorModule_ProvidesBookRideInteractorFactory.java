/*
 * Delivers a BookRideInteractor on every get() by pulling a BookRideInteractorImpl from the held
 * provider and passing it to providesBookRideInteractor on the stored module. This factory keeps
 * no result between calls. Instance reuse therefore depends only on the provider passed in at
 * construction.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.BookRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.BookRideInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerRideInteractorModule_ProvidesBookRideInteractorFactory implements Factory<BookRideInteractor> {
  private final PassengerRideInteractorModule module;

  private final Provider<BookRideInteractorImpl> interactorProvider;

  /**
   * Both inputs are stored as given and are not checked here. A null one fails only when get()
   * runs.
   */
  public PassengerRideInteractorModule_ProvidesBookRideInteractorFactory(
      PassengerRideInteractorModule module,
      Provider<BookRideInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookRideInteractor get() {
    // Converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesBookRideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookRideInteractor> create(
      PassengerRideInteractorModule module,
      Provider<BookRideInteractorImpl> interactorProvider) {
    return new PassengerRideInteractorModule_ProvidesBookRideInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PassengerRideInteractorModule#providesBookRideInteractor(BookRideInteractorImpl)}. */
  public static BookRideInteractor proxyProvidesBookRideInteractor(
      PassengerRideInteractorModule instance,
      BookRideInteractorImpl interactor) {
    return instance.providesBookRideInteractor(interactor);
  }
}
