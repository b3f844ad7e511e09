/*
 * Defines how an Interactor is run, either once or repeatedly after an initial delay, with the
 * ScheduledFuture returned so the caller can cancel a scheduled run.
 */
package com.zalvinia.ent.onetaxi.core.executor;

import java.util.concurrent.ScheduledFuture;

public interface Executor {

    void run(Interactor interactor);

    ScheduledFuture<?> runScheduled(Interactor interactor, long initialDelayMillis, long executionDelayMillis);
}
