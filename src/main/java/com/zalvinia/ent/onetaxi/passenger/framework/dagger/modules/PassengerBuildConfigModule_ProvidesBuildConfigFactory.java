/*
 * Exposes PassengerBuildConfigModule.providesBuildConfig as a Dagger Factory so the graph can ask
 * for a BuildConfigWrapper when it needs one. create wraps a module instance, and each get call
 * goes back into that module.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.config.BuildConfigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerBuildConfigModule_ProvidesBuildConfigFactory implements Factory<BuildConfigWrapper> {
  private final PassengerBuildConfigModule module;

  public PassengerBuildConfigModule_ProvidesBuildConfigFactory(PassengerBuildConfigModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigWrapper get() {
    // The provider method is not marked @Nullable, so a module built with a null wrapper fails
    // here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesBuildConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildConfigWrapper> create(PassengerBuildConfigModule module) {
    return new PassengerBuildConfigModule_ProvidesBuildConfigFactory(module);
  }

  /** Proxies {@link PassengerBuildConfigModule#providesBuildConfig()}. */
  public static BuildConfigWrapper proxyProvidesBuildConfig(PassengerBuildConfigModule instance) {
    // Unlike get, this path applies no null check and returns whatever the module holds.
    return instance.providesBuildConfig();
  }
}
