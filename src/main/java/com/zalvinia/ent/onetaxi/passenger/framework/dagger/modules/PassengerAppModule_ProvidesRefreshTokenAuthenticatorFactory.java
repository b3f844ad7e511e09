/*
 * Wraps PassengerAppModule.providesRefreshTokenAuthenticator for Dagger. get() resolves the
 * context, the Retrofit, the config properties and the failure manager, in that order. It passes
 * them to the module and rejects a null result with NullPointerException. The Retrofit it needs is
 * the ForRefresh one, so building an authenticator goes through the ForRefresh client and never
 * through the main OkHttpClient, which itself depends on this authenticator.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import android.content.Context;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.rest.RefreshTokenAuthenticator;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerRefreshTokenFailedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerAppModule_ProvidesRefreshTokenAuthenticatorFactory implements Factory<RefreshTokenAuthenticator> {
  private final PassengerAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ConfigProperties> configPropertiesProvider;

  /**
   * Passed straight to the module as its fourth argument, for the authenticator's use.
   */
  private final Provider<PassengerRefreshTokenFailedManager> passengerRefreshTokenFailedManagerProvider;

  public PassengerAppModule_ProvidesRefreshTokenAuthenticatorFactory(
      PassengerAppModule module,
      Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<PassengerRefreshTokenFailedManager> passengerRefreshTokenFailedManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.configPropertiesProvider = configPropertiesProvider;
    this.passengerRefreshTokenFailedManagerProvider = passengerRefreshTokenFailedManagerProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // All four Providers are read on each call, so each get() builds a new authenticator with
    // freshly resolved dependencies.
    return Preconditions.checkNotNull(
        module.providesRefreshTokenAuthenticator(
            contextProvider.get(),
            retrofitProvider.get(),
            configPropertiesProvider.get(),
            passengerRefreshTokenFailedManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor, used where the binding is wired.
   */
  public static Factory<RefreshTokenAuthenticator> create(
      PassengerAppModule module,
      Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ConfigProperties> configPropertiesProvider,
      Provider<PassengerRefreshTokenFailedManager> passengerRefreshTokenFailedManagerProvider) {
    return new PassengerAppModule_ProvidesRefreshTokenAuthenticatorFactory(
        module,
        contextProvider,
        retrofitProvider,
        configPropertiesProvider,
        passengerRefreshTokenFailedManagerProvider);
  }
}
