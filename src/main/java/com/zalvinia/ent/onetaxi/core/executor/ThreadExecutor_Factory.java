/*
 * Hands out ThreadExecutor instances for Dagger. The factory holds no state, so the one shared
 * INSTANCE serves every create call.
 */
package com.zalvinia.ent.onetaxi.core.executor;

import dagger.internal.Factory;

public final class ThreadExecutor_Factory implements Factory<ThreadExecutor> {
  private static final ThreadExecutor_Factory INSTANCE = new ThreadExecutor_Factory();

  @Override
  public ThreadExecutor get() {
    // Each call builds a new ThreadExecutor, and with it a new pool of three threads.
    return new ThreadExecutor();
  }

  public static Factory<ThreadExecutor> create() {
    return INSTANCE;
  }

  /** Proxies {@link ThreadExecutor#ThreadExecutor()}. */
  public static ThreadExecutor newThreadExecutor() {
    return new ThreadExecutor();
  }
}
