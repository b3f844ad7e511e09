/*
 * Creates PassengerImpressumPresenter instances for Dagger. get() takes an interactor from its
 * provider and passes it to the presenter's package-private constructor. create wraps a provider
 * in a new factory, and newPassengerImpressumPresenter builds a presenter from an interactor the
 * caller already has.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.impressum.presenter;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerImpressumPresenter_Factory implements Factory<PassengerImpressumPresenter> {
  private final Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider;

  public PassengerImpressumPresenter_Factory(
      Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider) {
    this.getInfoItemListInteractorProvider = getInfoItemListInteractorProvider;
  }

  @Override
  public PassengerImpressumPresenter get() {
    // Each get() builds a new presenter and asks the provider again, so presenters share an
    // interactor only if the provider returns the same one.
    return new PassengerImpressumPresenter(getInfoItemListInteractorProvider.get());
  }

  public static Factory<PassengerImpressumPresenter> create(
      Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider) {
    return new PassengerImpressumPresenter_Factory(getInfoItemListInteractorProvider);
  }

  public static PassengerImpressumPresenter newPassengerImpressumPresenter(
      PassengerGetInfoItemListInteractor getInfoItemListInteractor) {
    return new PassengerImpressumPresenter(getInfoItemListInteractor);
  }
}
