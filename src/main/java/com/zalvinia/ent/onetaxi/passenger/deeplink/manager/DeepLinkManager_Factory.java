/*
 * Dagger factory for DeepLinkManager, which has no dependencies. The shared INSTANCE factory still
 * builds a new manager on every get().
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.manager;

import dagger.internal.Factory;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private static final DeepLinkManager_Factory INSTANCE = new DeepLinkManager_Factory();

  @Override
  public DeepLinkManager get() {
    return new DeepLinkManager();
  }

  public static Factory<DeepLinkManager> create() {
    return INSTANCE;
  }
}
