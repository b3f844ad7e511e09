/*
 * Builds RegisterDeviceInteractorImpl instances for Dagger. Each get takes an Executor, a
 * MainThread and a DeviceRestAPI from their providers, calls the constructor, and then applies the
 * members injector to the new object before returning it. The factory must sit in the same package
 * because the constructor is package-private. Nothing is cached here, so every get creates a new
 * interactor. create only wraps the constructor.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.device.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterDeviceInteractorImpl_Factory implements Factory<RegisterDeviceInteractorImpl> {
  /**
   * Runs after construction, so any fields it injects are set only once the constructor has
   * finished.
   */
  private final MembersInjector<RegisterDeviceInteractorImpl> registerDeviceInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<DeviceRestAPI> deviceRestAPIProvider;

  public RegisterDeviceInteractorImpl_Factory(
      MembersInjector<RegisterDeviceInteractorImpl> registerDeviceInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRestAPI> deviceRestAPIProvider) {
    this.registerDeviceInteractorImplMembersInjector = registerDeviceInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceRestAPIProvider = deviceRestAPIProvider;
  }

  @Override
  public RegisterDeviceInteractorImpl get() {
    // The providers are queried in constructor-argument order: executor first, then main thread,
    // then the REST API. The injected object is what get returns.
    return MembersInjectors.injectMembers(
        registerDeviceInteractorImplMembersInjector,
        new RegisterDeviceInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), deviceRestAPIProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, but typed as Factory so callers need not
   * name this class.
   */
  public static Factory<RegisterDeviceInteractorImpl> create(
      MembersInjector<RegisterDeviceInteractorImpl> registerDeviceInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRestAPI> deviceRestAPIProvider) {
    return new RegisterDeviceInteractorImpl_Factory(
        registerDeviceInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        deviceRestAPIProvider);
  }
}
