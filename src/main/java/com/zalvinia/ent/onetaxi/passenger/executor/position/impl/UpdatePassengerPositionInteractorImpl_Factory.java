/*
 * Creates UpdatePassengerPositionInteractorImpl from an Executor provider. get reads the provider
 * and builds a new object on every call, with no member injection step.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.position.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePassengerPositionInteractorImpl_Factory implements Factory<UpdatePassengerPositionInteractorImpl> {
  private final Provider<Executor> executorProvider;

  public UpdatePassengerPositionInteractorImpl_Factory(Provider<Executor> executorProvider) {  
    this.executorProvider = executorProvider;
  }

  @Override
  public UpdatePassengerPositionInteractorImpl get() {  
    return new UpdatePassengerPositionInteractorImpl(executorProvider.get());
  }

  public static Factory<UpdatePassengerPositionInteractorImpl> create(Provider<Executor> executorProvider) {  
    return new UpdatePassengerPositionInteractorImpl_Factory(executorProvider);
  }
  
  /**
   * Builds the interactor directly from a given Executor, without any provider. The
   * package-private constructor is reachable here because this class shares its package.
   */
  public static UpdatePassengerPositionInteractorImpl newUpdatePassengerPositionInteractorImpl(Executor executor) {  
    return new UpdatePassengerPositionInteractorImpl(executor);
  }
}
