/*
 * Dagger factory for the presenter. It holds a Provider for the interactor and builds a presenter
 * around the provider's current interactor on each get(). create wraps a provider in a new
 * factory. newPassengerAGBPresenter builds a presenter directly from a given interactor through
 * the package-private constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.agb.presenter;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PassengerAGBPresenter_Factory implements Factory<PassengerAGBPresenter> {
  private final Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider;

  public PassengerAGBPresenter_Factory(
      Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider) {
    this.getInfoItemListInteractorProvider = getInfoItemListInteractorProvider;
  }

  @Override
  public PassengerAGBPresenter get() {
    // Each call constructs a new presenter and keeps no reference to it. Any sharing of instances
    // has to come from whatever wraps this factory.
    return new PassengerAGBPresenter(getInfoItemListInteractorProvider.get());
  }

  public static Factory<PassengerAGBPresenter> create(
      Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider) {
    return new PassengerAGBPresenter_Factory(getInfoItemListInteractorProvider);
  }

  /** Proxies {@link PassengerAGBPresenter#PassengerAGBPresenter} */
  public static PassengerAGBPresenter newPassengerAGBPresenter(
      PassengerGetInfoItemListInteractor infoItemListInteractor) {
    // Skips the provider, so the caller supplies the interactor itself.
    return new PassengerAGBPresenter(infoItemListInteractor);
  }
}
