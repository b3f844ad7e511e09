/*
 * Supplies DeviceRestAPI instances by delegating to PassengerRestModule.providesDeviceRestAPI. The
 * module and a Retrofit provider are stored at construction, and the provider is read only when
 * get runs.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesDeviceRestAPIFactory implements Factory<DeviceRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesDeviceRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRestAPI get() {  
    // The Retrofit is looked up on every call, not at construction. checkNotNull turns a null
    // module result into a NullPointerException with this message, so callers of get never receive
    // null.
    return Preconditions.checkNotNull(
        module.providesDeviceRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Static alternative to the constructor that returns the instance as the Factory interface type.
   */
  public static Factory<DeviceRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesDeviceRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesDeviceRestAPI(Retrofit)}.
   */
  public static DeviceRestAPI proxyProvidesDeviceRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    return instance.providesDeviceRestAPI(retrofit);
  }
}
