/*
 * Builds AssignPromotionCodeInteractorImpl objects for Dagger. Each get() call takes an Executor,
 * MainThread and CustomerRestAPI from the providers, calls the constructor, then runs the members
 * injector over the new object before returning it. create is a static shortcut to the
 * constructor, so callers wire the four dependencies once and then ask for instances as needed.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssignPromotionCodeInteractorImpl_Factory implements Factory<AssignPromotionCodeInteractorImpl> {
  /**
   * Applied to each new instance in get() after the constructor runs.
   */
  private final MembersInjector<AssignPromotionCodeInteractorImpl> assignPromotionCodeInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CustomerRestAPI> customerRestAPIProvider;

  public AssignPromotionCodeInteractorImpl_Factory(
      MembersInjector<AssignPromotionCodeInteractorImpl>
          assignPromotionCodeInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    this.assignPromotionCodeInteractorImplMembersInjector =
        assignPromotionCodeInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.customerRestAPIProvider = customerRestAPIProvider;
  }

  @Override
  public AssignPromotionCodeInteractorImpl get() {
    // Each call returns a new instance, and the providers are asked again every time, so their own
    // scoping decides whether the dependencies are shared.
    return MembersInjectors.injectMembers(
        assignPromotionCodeInteractorImplMembersInjector,
        new AssignPromotionCodeInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), customerRestAPIProvider.get()));
  }

  public static Factory<AssignPromotionCodeInteractorImpl> create(
      MembersInjector<AssignPromotionCodeInteractorImpl>
          assignPromotionCodeInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CustomerRestAPI> customerRestAPIProvider) {
    return new AssignPromotionCodeInteractorImpl_Factory(
        assignPromotionCodeInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        customerRestAPIProvider);
  }
}
