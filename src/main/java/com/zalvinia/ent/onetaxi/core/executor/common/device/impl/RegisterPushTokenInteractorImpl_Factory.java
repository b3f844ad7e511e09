/*
 * Creates RegisterPushTokenInteractorImpl instances for Dagger. get draws the executor, main
 * thread and DeviceRestAPI from their providers and passes them to the interactor's
 * package-private constructor, which this factory can reach only because it shares the package. It
 * then runs the members injector on the result. Since no instance is kept, each get yields a
 * separate interactor with its own stored token and callback fields.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.device.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPushTokenInteractorImpl_Factory
    implements Factory<RegisterPushTokenInteractorImpl> {
  /**
   * Applied to each new interactor after its constructor has run, so anything it injects is
   * unavailable inside the constructor.
   */
  private final MembersInjector<RegisterPushTokenInteractorImpl>
      registerPushTokenInteractorImplMembersInjector;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<DeviceRestAPI> deviceRestAPIProvider;

  public RegisterPushTokenInteractorImpl_Factory(
      MembersInjector<RegisterPushTokenInteractorImpl>
          registerPushTokenInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRestAPI> deviceRestAPIProvider) {
    this.registerPushTokenInteractorImplMembersInjector =
        registerPushTokenInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceRestAPIProvider = deviceRestAPIProvider;
  }

  @Override
  public RegisterPushTokenInteractorImpl get() {
    // Dependencies are fetched in the order the constructor takes them: executor, main thread,
    // REST API. The injected instance is returned.
    return MembersInjectors.injectMembers(
        registerPushTokenInteractorImplMembersInjector,
        new RegisterPushTokenInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), deviceRestAPIProvider.get()));
  }

  /**
   * Equivalent to the public constructor, but returns the instance typed as Factory so callers
   * depend only on that interface.
   */
  public static Factory<RegisterPushTokenInteractorImpl> create(
      MembersInjector<RegisterPushTokenInteractorImpl>
          registerPushTokenInteractorImplMembersInjector,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRestAPI> deviceRestAPIProvider) {
    return new RegisterPushTokenInteractorImpl_Factory(
        registerPushTokenInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        deviceRestAPIProvider);
  }
}
