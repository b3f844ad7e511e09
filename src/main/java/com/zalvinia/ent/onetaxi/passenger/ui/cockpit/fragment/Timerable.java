package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

/**
 * Implemented by fragments that run a ride timer, so the host can query it or stop it.
 */
public interface Timerable {

    boolean isTimerActive();

    /**
     * Timer will be cancelled when no ride is present.
     *
     * Timer will be cancelled when RideStatus is != STARTED.
     */
    void cancelTimer();
}
