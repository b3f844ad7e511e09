/*
 * Turns PassengerExecutorModule.provideMainThread into a Factory for MainThread: get takes a
 * MainThreadImpl from its provider and returns it through the module method. Both collaborators
 * are set in the constructor. The class caches nothing, so repeated get calls return whatever the
 * provider yields each time, and @Singleton sharing is not enforced here.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.MainThreadImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerExecutorModule_ProvideMainThreadFactory implements Factory<MainThread> {
  private final PassengerExecutorModule module;

  /**
   * Queried lazily inside get, not at construction, so MainThreadImpl is only resolved once a
   * MainThread is requested.
   */
  private final Provider<MainThreadImpl> mainThreadProvider;

  public PassengerExecutorModule_ProvideMainThreadFactory(
      PassengerExecutorModule module, Provider<MainThreadImpl> mainThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public MainThread get() {
    // Fails with this message if the provider returns null, since provideMainThread is not
    // declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideMainThread(mainThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainThread> create(
      PassengerExecutorModule module, Provider<MainThreadImpl> mainThreadProvider) {
    return new PassengerExecutorModule_ProvideMainThreadFactory(module, mainThreadProvider);
  }

  /** Proxies {@link PassengerExecutorModule#provideMainThread(MainThreadImpl)}. */
  public static MainThread proxyProvideMainThread(
      PassengerExecutorModule instance, MainThreadImpl mainThread) {
    // Skips the provider and the null check and passes the caller's MainThreadImpl straight
    // through.
    return instance.provideMainThread(mainThread);
  }
}
