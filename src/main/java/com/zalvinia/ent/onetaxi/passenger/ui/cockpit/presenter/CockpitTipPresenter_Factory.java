/*
 * Supplies CockpitTipPresenter to Dagger: get() builds a new presenter around the provider's
 * current AddTipInteractor on each call, create() only stores the provider, and
 * newCockpitTipPresenter builds one directly from a given interactor.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.AddTipInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CockpitTipPresenter_Factory implements Factory<CockpitTipPresenter> {
  private final Provider<AddTipInteractor> addTipInteractorProvider;

  public CockpitTipPresenter_Factory(Provider<AddTipInteractor> addTipInteractorProvider) {
    this.addTipInteractorProvider = addTipInteractorProvider;
  }

  @Override
  public CockpitTipPresenter get() {
    return new CockpitTipPresenter(addTipInteractorProvider.get());
  }

  public static Factory<CockpitTipPresenter> create(Provider<AddTipInteractor> addTipInteractorProvider) {
    return new CockpitTipPresenter_Factory(addTipInteractorProvider);
  }

  /**
   * Skips the provider, for callers that already hold an interactor.
   */
  public static CockpitTipPresenter newCockpitTipPresenter(AddTipInteractor addTipInteractor) {
    return new CockpitTipPresenter(addTipInteractor);
  }
}
