/*
 * Delivers PaymentPinRestAPI clients by passing a Retrofit from the stored provider to
 * providesPaymentPinRestApi. The result must be non-null or get throws.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesPaymentPinRestApiFactory implements Factory<PaymentPinRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesPaymentPinRestApiFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentPinRestAPI get() {  
    // The provider is read at call time, and the client is rebuilt for every request. A null from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesPaymentPinRestApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Static factory method with the same parameters as the constructor.
   */
  public static Factory<PaymentPinRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesPaymentPinRestApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesPaymentPinRestApi(Retrofit)}.
   */
  public static PaymentPinRestAPI proxyProvidesPaymentPinRestApi(
      PassengerRestModule instance, Retrofit retrofit) {
    // Bypasses get, so a null from the module is returned as is.
    return instance.providesPaymentPinRestApi(retrofit);
  }
}
