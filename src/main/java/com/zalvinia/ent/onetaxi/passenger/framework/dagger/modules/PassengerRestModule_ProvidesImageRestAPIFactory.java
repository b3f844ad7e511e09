/*
 * Serves PictureRestAPI by delegating to providesImageRestAPI. The Retrofit provider is consulted
 * lazily in get, and a null result is refused with a NullPointerException.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassengerRestModule_ProvidesImageRestAPIFactory implements Factory<PictureRestAPI> {
  private final PassengerRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PassengerRestModule_ProvidesImageRestAPIFactory(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PictureRestAPI get() {  
    // There is no caching, so repeated get calls each resolve Retrofit and create another
    // PictureRestAPI proxy. A null from the module method throws here.
    return Preconditions.checkNotNull(
        module.providesImageRestAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * Static creation path that is equivalent to calling the constructor.
   */
  public static Factory<PictureRestAPI> create(
      PassengerRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRestModule_ProvidesImageRestAPIFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PassengerRestModule#providesImageRestAPI(Retrofit)}.
   */
  public static PictureRestAPI proxyProvidesImageRestAPI(
      PassengerRestModule instance, Retrofit retrofit) {
    // No null check is done, unlike get.
    return instance.providesImageRestAPI(retrofit);
  }
}
