/*
 * Builds PayWithPinInteractorImpl instances for Dagger from a provider for each constructor
 * argument and a MembersInjector. Each get call yields a fresh interactor, so the request and
 * callback stored by one instance's execute are separate from those of an instance from another
 * get.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayWithPinInteractorImpl_Factory implements Factory<PayWithPinInteractorImpl> {
  private final MembersInjector<PayWithPinInteractorImpl> payWithPinInteractorImplMembersInjector;
  private final Provider<Executor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<PaymentPinRestAPI> paymentPinRestApiProvider;

  public PayWithPinInteractorImpl_Factory(
      MembersInjector<PayWithPinInteractorImpl> payWithPinInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PaymentPinRestAPI> paymentPinRestApiProvider) {  
    this.payWithPinInteractorImplMembersInjector = payWithPinInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.paymentPinRestApiProvider = paymentPinRestApiProvider;
  }

  @Override
  public PayWithPinInteractorImpl get() {  
    // The executor, main thread and REST API providers are each read once per get, in constructor
    // order. injectMembers then applies the injector and returns the interactor.
    return MembersInjectors.injectMembers(
        payWithPinInteractorImplMembersInjector, new PayWithPinInteractorImpl(executorProvider.get(), mainThreadProvider.get(), paymentPinRestApiProvider.get()));
  }

  public static Factory<PayWithPinInteractorImpl> create(
      MembersInjector<PayWithPinInteractorImpl> payWithPinInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PaymentPinRestAPI> paymentPinRestApiProvider) {  
    // Static factory method whose only work is storing the four arguments. Any problem with a
    // provider shows up only when get is called.
    return new PayWithPinInteractorImpl_Factory(payWithPinInteractorImplMembersInjector, executorProvider, mainThreadProvider, paymentPinRestApiProvider);
  }
}
