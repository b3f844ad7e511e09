/*
 * Builds BroadcastPresenter objects from a provider of the application.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastPresenter_Factory implements Factory<BroadcastPresenter> {
  private final Provider<Application> applicationProvider;

  public BroadcastPresenter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastPresenter get() {
    return new BroadcastPresenter(applicationProvider.get());
  }

  public static Factory<BroadcastPresenter> create(Provider<Application> applicationProvider) {
    return new BroadcastPresenter_Factory(applicationProvider);
  }

  /**
   * Builds a presenter directly from an application, with no provider involved.
   */
  public static BroadcastPresenter newBroadcastPresenter(Application application) {
    return new BroadcastPresenter(application);
  }
}
