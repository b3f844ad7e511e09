/*
 * Adapts PassengerAppModule.providesViewManager to Dagger's Factory interface. get() calls the
 * module and rejects a null result with NullPointerException. The binding is unscoped, so every
 * get() yields a new ViewManager.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerAppModule_ProvidesViewManagerFactory implements Factory<ViewManager> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvidesViewManagerFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public ViewManager get() {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(module.providesViewManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewManager> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvidesViewManagerFactory(module);
  }

  /** Proxies {@link PassengerAppModule#providesViewManager()}. */
  public static ViewManager proxyProvidesViewManager(PassengerAppModule instance) {
    // Calls the module directly, without the null check in get().
    return instance.providesViewManager();
  }
}
