/*
 * Binds the device and push-token registration interfaces to their Impl classes, so code that
 * injects either interface gets the Impl instance Dagger builds. Neither binding is scoped here.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterDeviceInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterPushTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterDeviceInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterPushTokenInteractorImpl;

import dagger.Provides;

@dagger.Module
public class PassengerDeviceInteractorModule {
    /**
     * The argument is returned unchanged; only its static type is widened to the interface.
     */
    @Provides
    RegisterDeviceInteractor providesRegisterDeviceInteractor(RegisterDeviceInteractorImpl interactor){
        return interactor;
    }

    @Provides
    RegisterPushTokenInteractor providesRegisterPushTokenInteractor(RegisterPushTokenInteractorImpl interactor){
        return interactor;
    }
}
