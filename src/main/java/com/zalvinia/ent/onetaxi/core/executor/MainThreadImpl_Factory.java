/*
 * Dagger Factory for MainThreadImpl. create returns one shared factory instance, while get and
 * newMainThreadImpl each build a new MainThreadImpl. The MainThreadImpl constructor is
 * package-private, which is why this factory lives in the same package.
 */
package com.zalvinia.ent.onetaxi.core.executor;

import dagger.internal.Factory;

public final class MainThreadImpl_Factory implements Factory<MainThreadImpl> {
  private static final MainThreadImpl_Factory INSTANCE = new MainThreadImpl_Factory();

  @Override
  public MainThreadImpl get() {
    return new MainThreadImpl();
  }

  public static Factory<MainThreadImpl> create() {
    return INSTANCE;
  }

  /** Proxies {@link MainThreadImpl#MainThreadImpl()}. */
  public static MainThreadImpl newMainThreadImpl() {
    return new MainThreadImpl();
  }
}
