/*
 * Turns PassengerExecutorModule.provideExecutor into a Factory for Executor: get asks the
 * ThreadExecutor provider for an instance and passes it through the module method. The module and
 * provider are fixed at construction. This class holds no instance of its own, so get does not
 * enforce the single instance that @Singleton declares.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerExecutorModule_ProvideExecutorFactory implements Factory<Executor> {
  private final PassengerExecutorModule module;

  /**
   * Asked again on every get; what it returns decides whether callers see the same ThreadExecutor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PassengerExecutorModule_ProvideExecutorFactory(
      PassengerExecutorModule module, Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public Executor get() {
    // A null ThreadExecutor from the provider ends in a NullPointerException with this message,
    // because provideExecutor is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideExecutor(threadExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(
      PassengerExecutorModule module, Provider<ThreadExecutor> threadExecutorProvider) {
    return new PassengerExecutorModule_ProvideExecutorFactory(module, threadExecutorProvider);
  }

  /** Proxies {@link PassengerExecutorModule#provideExecutor(ThreadExecutor)}. */
  public static Executor proxyProvideExecutor(
      PassengerExecutorModule instance, ThreadExecutor executor) {
    // Direct call with a caller-supplied ThreadExecutor; no null check and no provider lookup.
    return instance.provideExecutor(executor);
  }
}
