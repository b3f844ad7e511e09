/*
 * Dagger factory that creates a new ConfigProperties on every get() call and asks the Context
 * provider for its value only then, not when the factory is built.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigProperties_Factory implements Factory<ConfigProperties> {
  private final Provider<Context> contextProvider;

  public ConfigProperties_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigProperties get() {
    return new ConfigProperties(contextProvider.get());
  }

  public static Factory<ConfigProperties> create(Provider<Context> contextProvider) {
    return new ConfigProperties_Factory(contextProvider);
  }
}
