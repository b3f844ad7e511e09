/*
 * Puts a BuildConfigWrapper, handed in by the caller when the module is built, into the Dagger
 * graph; with no no-arg constructor, the component must be given a module instance.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.framework.config.BuildConfigWrapper;

import dagger.Provides;

@dagger.Module
public class PassengerBuildConfigModule {
    private BuildConfigWrapper buildConfig;

    public PassengerBuildConfigModule(BuildConfigWrapper buildConfig){
        this.buildConfig = buildConfig;
    }

    @Provides
    BuildConfigWrapper providesBuildConfig() {
        return buildConfig;
    }
}
