/*
 * Adapts PassengerAppModule.providesCustomSSLManager to Dagger's Factory interface. get() fetches
 * a Context from contextProvider, passes it to the module and turns a null result into a
 * NullPointerException. Nothing here caches the result: each get() builds a new CustomSSLManager.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import android.content.Context;

import com.zalvinia.ent.onetaxi.core.framework.config.CustomSSLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerAppModule_ProvidesCustomSSLManagerFactory implements Factory<CustomSSLManager> {
  private final PassengerAppModule module;

  /**
   * Read on every get() rather than at construction, so the Context is resolved only when a
   * manager is needed.
   */
  private final Provider<Context> contextProvider;

  public PassengerAppModule_ProvidesCustomSSLManagerFactory(PassengerAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomSSLManager get() {
    return Preconditions.checkNotNull(
        module.providesCustomSSLManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<CustomSSLManager> create(PassengerAppModule module, Provider<Context> contextProvider) {
    return new PassengerAppModule_ProvidesCustomSSLManagerFactory(module, contextProvider);
  }
}
