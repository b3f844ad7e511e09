/*
 * Fills the injected passwordPresenter field of PassengerForgotPasswordActivity from a Provider.
 * It does this either through the MembersInjector returned by create, which handles the whole
 * instance, or through the static injectPasswordPresenter, which sets just that one field.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerForgotPasswordActivity_MembersInjector
    implements MembersInjector<PassengerForgotPasswordActivity> {
  private final Provider<PasswordPresenter> passwordPresenterProvider;

  public PassengerForgotPasswordActivity_MembersInjector(
      Provider<PasswordPresenter> passwordPresenterProvider) {
    this.passwordPresenterProvider = passwordPresenterProvider;
  }

  public static MembersInjector<PassengerForgotPasswordActivity> create(
      Provider<PasswordPresenter> passwordPresenterProvider) {
    return new PassengerForgotPasswordActivity_MembersInjector(passwordPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerForgotPasswordActivity instance) {
    // A null instance is rejected up front with a message naming the cause, instead of failing
    // later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, and whether that yields a shared presenter or a new one
    // depends on the provider's scope.
    instance.passwordPresenter = passwordPresenterProvider.get();
  }

  public static void injectPasswordPresenter(
      PassengerForgotPasswordActivity instance,
      Provider<PasswordPresenter> passwordPresenterProvider) {
    instance.passwordPresenter = passwordPresenterProvider.get();
  }
}
