/*
 * Hands a Runnable off to run later; MainThreadImpl posts it to the Android main looper.
 */
package com.zalvinia.ent.onetaxi.core.executor;

public interface MainThread {
    void post(Runnable runnable);
}
