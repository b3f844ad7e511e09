/*
 * Dagger factory for BlurManager, which has no dependencies. create returns one shared factory,
 * while get and newBlurManager each construct a new BlurManager.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.blur;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class BlurManager_Factory implements Factory<BlurManager> {
  /**
   * Holds no state, so a single static instance serves every create call.
   */
  private static final BlurManager_Factory INSTANCE = new BlurManager_Factory();

  @Override
  public BlurManager get() {
    return new BlurManager();
  }

  public static Factory<BlurManager> create() {
    return INSTANCE;
  }

  /** Proxies {@link BlurManager#BlurManager} */
  public static BlurManager newBlurManager() {
    return new BlurManager();
  }
}
