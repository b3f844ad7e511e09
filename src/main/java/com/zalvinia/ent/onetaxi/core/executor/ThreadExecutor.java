/*
 * Runs interactors on a pool of three scheduled threads that each ThreadExecutor owns. Work runs
 * either once or repeatedly with a fixed delay between runs.
 */
package com.zalvinia.ent.onetaxi.core.executor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Runs interactors off the UI thread on a small shared pool; results reach the UI through
 * MainThread.
 */
public class ThreadExecutor implements Executor {

    /**
     * In a ScheduledThreadPoolExecutor the core size is the working size, because its queue is
     * unbounded; extra work waits instead of adding threads.
     */
    private static final int CORE_POOL_SIZE = 3;

    private final ScheduledThreadPoolExecutor threadPoolExecutor;

    @Inject
    ThreadExecutor() {
        // Daemon threads: pending work never keeps the process alive on its own.
        threadPoolExecutor = new ScheduledThreadPoolExecutor(CORE_POOL_SIZE, runnable -> {
            // Every pool thread gets the same name, so thread dumps can't tell them apart.
            Thread thread = new Thread(runnable, "interactor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void run(Interactor interactor) {
        // No future is returned; an exception from the interactor ends that pool thread, and the
        // pool replaces it.
        threadPoolExecutor.execute(interactor::run);
    }

    @Override
    public ScheduledFuture<?> runScheduled(Interactor interactor, long initialDelayMillis, long executionDelayMillis) {
        // Each delay counts from the end of one run to the start of the next, so a slow run pushes
        // later runs back. Cancel the returned future to stop the runs. If one run throws, all
        // later runs are suppressed.
        return threadPoolExecutor.scheduleWithFixedDelay(interactor::run, initialDelayMillis, executionDelayMillis, TimeUnit.MILLISECONDS);
    }
}
