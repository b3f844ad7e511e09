/*
 * Builds PassengerFaqPresenter instances for Dagger from a provider of the interactor. It also
 * offers a static method that constructs the presenter from an interactor passed in directly.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.presenter;

import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerFaqPresenter_Factory implements Factory<PassengerFaqPresenter> {
  private final Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider;

  public PassengerFaqPresenter_Factory(
      Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider) {
    this.getInfoItemListInteractorProvider = getInfoItemListInteractorProvider;
  }

  /**
   * Each call constructs a new presenter and asks the provider for the interactor at that moment,
   * so whether presenters share an interactor depends on the provider's scope.
   */
  @Override
  public PassengerFaqPresenter get() {
    return new PassengerFaqPresenter(getInfoItemListInteractorProvider.get());
  }

  public static Factory<PassengerFaqPresenter> create(
      Provider<PassengerGetInfoItemListInteractor> getInfoItemListInteractorProvider) {
    return new PassengerFaqPresenter_Factory(getInfoItemListInteractorProvider);
  }

  /** Proxies {@link PassengerFaqPresenter#PassengerFaqPresenter(PassengerGetInfoItemListInteractor)} */
  public static PassengerFaqPresenter newPassengerFaqPresenter(
      PassengerGetInfoItemListInteractor getInfoItemListInteractor) {
    return new PassengerFaqPresenter(getInfoItemListInteractor);
  }
}
