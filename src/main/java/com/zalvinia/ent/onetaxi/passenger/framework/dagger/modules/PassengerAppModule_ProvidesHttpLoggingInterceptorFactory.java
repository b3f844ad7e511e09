/*
 * Supplies the HttpLoggingInterceptor from PassengerAppModule. get throws a NullPointerException
 * with the quoted message if the module returns null, while the proxy passes the module's result
 * through unchecked.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class PassengerAppModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final PassengerAppModule module;

  public PassengerAppModule_ProvidesHttpLoggingInterceptorFactory(PassengerAppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get calls providesHttpLoggingInterceptor again, so whether one interceptor is shared
    // depends on that method.
    return Preconditions.checkNotNull(
        module.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(PassengerAppModule module) {
    return new PassengerAppModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link PassengerAppModule#providesHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvidesHttpLoggingInterceptor(PassengerAppModule instance) {
    return instance.providesHttpLoggingInterceptor();
  }
}
