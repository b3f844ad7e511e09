/*
 * Supplies RegisterUserPresenter instances for dependency injection from providers of the
 * registration and email-uniqueness interactors. get builds a presenter from provider values on
 * each call, create wraps the providers in a new factory, and newRegisterUserPresenter builds one
 * directly from interactors already in hand.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.RegisterProfileInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.UniqueEmailInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserPresenter_Factory implements Factory<RegisterUserPresenter> {
  private final Provider<RegisterProfileInteractor> registerProfileProvider;
  private final Provider<UniqueEmailInteractor> uniqueEmailProvider;

  public RegisterUserPresenter_Factory(Provider<RegisterProfileInteractor> registerProfileProvider,
      Provider<UniqueEmailInteractor> uniqueEmailProvider) {
    this.registerProfileProvider = registerProfileProvider;
    this.uniqueEmailProvider = uniqueEmailProvider;
  }

  @Override
  public RegisterUserPresenter get() {
    // Every call constructs a new presenter; this factory keeps no instance of its own.
    return new RegisterUserPresenter(registerProfileProvider.get(), uniqueEmailProvider.get());
  }

  public static Factory<RegisterUserPresenter> create(Provider<RegisterProfileInteractor> registerProfileProvider, Provider<UniqueEmailInteractor> uniqueEmailProvider) {
    return new RegisterUserPresenter_Factory(registerProfileProvider, uniqueEmailProvider);
  }

  /** Proxies {@link RegisterUserPresenter#RegisterUserPresenter(RegisterProfileInteractor, UniqueEmailInteractor)}. */
  public static RegisterUserPresenter newRegisterUserPresenter(RegisterProfileInteractor registerProfileInteractor, UniqueEmailInteractor uniqueEmailInteractor) {
    // Lets code outside the package reach the package-private constructor without going through
    // providers.
    return new RegisterUserPresenter(registerProfileInteractor, uniqueEmailInteractor);
  }
}
