/*
 * Supplies presenters by calling the package-private constructor and then running the members
 * injector. This sets the customerProfileManager field before the instance is returned. Each get
 * call yields a new presenter.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DataTransPaymentPresenter_Factory
    implements Factory<DataTransPaymentPresenter> {
  private final MembersInjector<DataTransPaymentPresenter>
      dataTransPaymentPresenterMembersInjector;

  public DataTransPaymentPresenter_Factory(
      MembersInjector<DataTransPaymentPresenter> dataTransPaymentPresenterMembersInjector) {
    this.dataTransPaymentPresenterMembersInjector = dataTransPaymentPresenterMembersInjector;
  }

  @Override
  public DataTransPaymentPresenter get() {
    // Construction comes first, then field injection through MembersInjectors.injectMembers, which
    // returns the same instance it injected.
    return MembersInjectors.injectMembers(
        dataTransPaymentPresenterMembersInjector, new DataTransPaymentPresenter());
  }

  public static Factory<DataTransPaymentPresenter> create(
      MembersInjector<DataTransPaymentPresenter> dataTransPaymentPresenterMembersInjector) {
    return new DataTransPaymentPresenter_Factory(dataTransPaymentPresenterMembersInjector);
  }
}
