/*
 * Declares one no-argument hook, onUpdatePosition, that carries no position data.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener;

public interface PassengerOriginPositionCallback {
    void onUpdatePosition();
}
