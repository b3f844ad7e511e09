/*
 * Builds GetPaymentPinInteractorImpl instances for Dagger. It keeps a provider for each
 * constructor argument plus a MembersInjector, and each get call creates a new interactor from the
 * providers' current values, then runs member injection on it.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPaymentPinInteractorImpl_Factory implements Factory<GetPaymentPinInteractorImpl> {
  private final MembersInjector<GetPaymentPinInteractorImpl> getPaymentPinInteractorImplMembersInjector;
  private final Provider<Executor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<PaymentPinRestAPI> paymentPinRestApiProvider;

  public GetPaymentPinInteractorImpl_Factory(
      MembersInjector<GetPaymentPinInteractorImpl> getPaymentPinInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PaymentPinRestAPI> paymentPinRestApiProvider) {  
    this.getPaymentPinInteractorImplMembersInjector = getPaymentPinInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.paymentPinRestApiProvider = paymentPinRestApiProvider;
  }

  @Override
  public GetPaymentPinInteractorImpl get() {  
    // Constructor arguments are taken from the providers in the constructor's order: executor,
    // main thread, REST API. MembersInjectors.injectMembers then applies the injector to the new
    // object and returns it.
    return MembersInjectors.injectMembers(
        getPaymentPinInteractorImplMembersInjector, new GetPaymentPinInteractorImpl(executorProvider.get(), mainThreadProvider.get(), paymentPinRestApiProvider.get()));
  }

  public static Factory<GetPaymentPinInteractorImpl> create(
      MembersInjector<GetPaymentPinInteractorImpl> getPaymentPinInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PaymentPinRestAPI> paymentPinRestApiProvider) {  
    // Static entry point that wraps the four arguments in a new factory. It does no other work, so
    // the providers are read only when get is called.
    return new GetPaymentPinInteractorImpl_Factory(getPaymentPinInteractorImplMembersInjector, executorProvider, mainThreadProvider, paymentPinRestApiProvider);
  }
}
