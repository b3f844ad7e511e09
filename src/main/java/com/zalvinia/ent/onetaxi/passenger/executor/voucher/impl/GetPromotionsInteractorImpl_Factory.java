/*
 * Builds GetPromotionsInteractorImpl objects for Dagger. get() asks each provider for an Executor,
 * MainThread and CustomerRestAPI and calls the package-private constructor, which this class can
 * reach because it sits in the same package. It then applies the members injector to the new
 * object. create wraps the constructor as a static entry point.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPromotionsInteractorImpl_Factory
    implements Factory<GetPromotionsInteractorImpl> {
  /**
   * Runs on every instance get() builds, after the constructor has set the constructor-injected
   * dependencies.
   */
  private final MembersInjector<GetPromotionsInteractorImpl> getPromotionsInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  public GetPromotionsInteractorImpl_Factory(
      MembersInjector<GetPromotionsInteractorImpl> getPromotionsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.getPromotionsInteractorImplMembersInjector = getPromotionsInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public GetPromotionsInteractorImpl get() {
    // Each call builds a separate interactor, so two callers of get() never share the callback
    // field held by one instance.
    return MembersInjectors.injectMembers(
        getPromotionsInteractorImplMembersInjector,
        new GetPromotionsInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  public static Factory<GetPromotionsInteractorImpl> create(
      MembersInjector<GetPromotionsInteractorImpl> getPromotionsInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new GetPromotionsInteractorImpl_Factory(
        getPromotionsInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
