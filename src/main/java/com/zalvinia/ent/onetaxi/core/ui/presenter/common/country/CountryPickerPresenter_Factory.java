/*
 * Supplies CountryPickerPresenter objects. Because there are no dependencies, one shared factory
 * instance serves all callers, while get still returns a new presenter each time.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.country;

import dagger.internal.Factory;

public final class CountryPickerPresenter_Factory implements Factory<CountryPickerPresenter> {
  private static final CountryPickerPresenter_Factory INSTANCE = new CountryPickerPresenter_Factory();

  @Override
  public CountryPickerPresenter get() {
    return new CountryPickerPresenter();
  }

  public static Factory<CountryPickerPresenter> create() {
    return INSTANCE;
  }
}
