/*
 * A unit of work with one no-argument run method, handed to an Executor.
 */
package com.zalvinia.ent.onetaxi.core.executor;

public interface Interactor {
    void run();
}
