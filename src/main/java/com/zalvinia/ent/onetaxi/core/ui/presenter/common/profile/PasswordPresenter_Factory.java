/*
 * Supplies PasswordPresenter instances for dependency injection from a provider of its one
 * constructor argument. get pulls an interactor from the provider on every call, and create wraps
 * a provider in a new factory.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  public PasswordPresenter_Factory(Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
  }

  @Override
  public PasswordPresenter get() {
    return new PasswordPresenter(forgotPasswordInteractorProvider.get());
  }

  public static Factory<PasswordPresenter> create(Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
    return new PasswordPresenter_Factory(forgotPasswordInteractorProvider);
  }

  /** Proxies {@link PasswordPresenter#PasswordPresenter(ForgotPasswordInteractor)}. */
  public static PasswordPresenter newPasswordPresenter(ForgotPasswordInteractor forgotPasswordInteractor) {
    // Builds the presenter directly from an interactor already in hand, skipping the provider, and
    // lets code outside the package reach the package-private constructor.
    return new PasswordPresenter(forgotPasswordInteractor);
  }
}
