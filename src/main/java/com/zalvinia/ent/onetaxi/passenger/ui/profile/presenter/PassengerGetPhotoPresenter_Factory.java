/*
 * Builds PassengerGetPhotoPresenter objects for Dagger. Each get() constructs a new presenter with
 * the Application from the provider, then hands it to the members injector. Any member injection
 * therefore runs on the fully constructed object.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerGetPhotoPresenter_Factory implements Factory<PassengerGetPhotoPresenter> {
  private final MembersInjector<PassengerGetPhotoPresenter> passengerGetPhotoPresenterMembersInjector;

  private final Provider<Application> applicationProvider;

  public PassengerGetPhotoPresenter_Factory(
      MembersInjector<PassengerGetPhotoPresenter> passengerGetPhotoPresenterMembersInjector,
      Provider<Application> applicationProvider) {
    this.passengerGetPhotoPresenterMembersInjector = passengerGetPhotoPresenterMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Member injection runs only after the constructor returns, so code in the constructor cannot
   * rely on injected members.
   */
  @Override
  public PassengerGetPhotoPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter it was given, after injecting it.
    return MembersInjectors.injectMembers(
        passengerGetPhotoPresenterMembersInjector, new PassengerGetPhotoPresenter(applicationProvider.get()));
  }

  public static Factory<PassengerGetPhotoPresenter> create(
      MembersInjector<PassengerGetPhotoPresenter> passengerGetPhotoPresenterMembersInjector,
      Provider<Application> applicationProvider) {
    return new PassengerGetPhotoPresenter_Factory(passengerGetPhotoPresenterMembersInjector, applicationProvider);
  }
}
