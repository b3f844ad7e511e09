/*
 * Dagger members injector for the registration activity. It holds a provider for FacebookManager,
 * and each injectMembers call writes a fresh get() result into the activity's package-visible
 * facebookManager field. The static injectFacebookManager sets the same field for a caller that
 * already has an instance and a provider.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.passenger.framework.facebook.FacebookManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerRegistrationActivity_MembersInjector
    implements MembersInjector<PassengerRegistrationActivity> {
  private final Provider<FacebookManager> facebookManagerProvider;

  public PassengerRegistrationActivity_MembersInjector(
      Provider<FacebookManager> facebookManagerProvider) {
    this.facebookManagerProvider = facebookManagerProvider;
  }

  public static MembersInjector<PassengerRegistrationActivity> create(
      Provider<FacebookManager> facebookManagerProvider) {
    return new PassengerRegistrationActivity_MembersInjector(facebookManagerProvider);
  }

  @Override
  public void injectMembers(PassengerRegistrationActivity instance) {
    // A null activity is rejected up front with an explicit message, rather than failing later at
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.facebookManager = facebookManagerProvider.get();
  }

  public static void injectFacebookManager(
      PassengerRegistrationActivity instance,
      Provider<FacebookManager> facebookManagerProvider) {
    instance.facebookManager = facebookManagerProvider.get();
  }
}
