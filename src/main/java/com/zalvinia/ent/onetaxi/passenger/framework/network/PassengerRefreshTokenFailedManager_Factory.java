/*
 * Builds a PassengerRefreshTokenFailedManager on each get call, using the Application the wrapped
 * provider returns at that moment. create is a static shortcut for the constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerRefreshTokenFailedManager_Factory
    implements Factory<PassengerRefreshTokenFailedManager> {
  private final Provider<Application> applicationProvider;

  public PassengerRefreshTokenFailedManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PassengerRefreshTokenFailedManager get() {
    // No caching is done here, so each call yields a distinct manager.
    return new PassengerRefreshTokenFailedManager(applicationProvider.get());
  }

  public static Factory<PassengerRefreshTokenFailedManager> create(
      Provider<Application> applicationProvider) {
    return new PassengerRefreshTokenFailedManager_Factory(applicationProvider);
  }
}
