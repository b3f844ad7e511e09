/*
 * Builds LoginPresenter instances for dependency injection by holding one provider per constructor
 * argument and asking each provider for a value whenever get is called. create is the static entry
 * point that wraps the three providers in a new factory.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetFacebookTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetTokenInteractor;
import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<GetTokenInteractor> getTokenInteractorProvider;
  private final Provider<GetFacebookTokenInteractor> getFacebookTokenInteractorProvider;
  private final Provider<TokenRealmService> tokenRealmServiceProvider;

  public LoginPresenter_Factory(Provider<GetTokenInteractor> getTokenInteractorProvider,
      Provider<GetFacebookTokenInteractor> getFacebookTokenInteractorProvider,
      Provider<TokenRealmService> tokenRealmServiceProvider) {
    this.getTokenInteractorProvider = getTokenInteractorProvider;
    this.getFacebookTokenInteractorProvider = getFacebookTokenInteractorProvider;
    this.tokenRealmServiceProvider = tokenRealmServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call fetches all three dependencies from their providers again and builds a separate
    // presenter, so whether dependencies are shared depends on how the providers themselves are
    // scoped.
    return new LoginPresenter(getTokenInteractorProvider.get(), getFacebookTokenInteractorProvider.get(), tokenRealmServiceProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<GetTokenInteractor> getTokenInteractorProvider, Provider<GetFacebookTokenInteractor> getFacebookTokenInteractorProvider, Provider<TokenRealmService> tokenRealmServiceProvider) {
    return new LoginPresenter_Factory(getTokenInteractorProvider, getFacebookTokenInteractorProvider, tokenRealmServiceProvider);
  }
}
