/*
 * Binds Executor to ThreadExecutor and MainThread to MainThreadImpl, and marks both @Singleton so
 * a component of that scope shares one instance of each.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.MainThreadImpl;
import com.zalvinia.ent.onetaxi.core.executor.ThreadExecutor;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PassengerExecutorModule {
    @Provides
    @Singleton
    Executor provideExecutor(ThreadExecutor executor){
        return executor;
    }

    @Provides
    @Singleton
    MainThread provideMainThread(MainThreadImpl mainThread){
        return mainThread;
    }
}
