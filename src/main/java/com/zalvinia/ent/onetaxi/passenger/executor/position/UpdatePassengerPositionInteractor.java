/*
 * Declares a repeating position-update task. execute schedules it and returns a ScheduledFuture
 * the caller can cancel, and setCallback chooses who is told on each tick.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.position;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener.PassengerOriginPositionCallback;

import java.util.concurrent.ScheduledFuture;

public interface UpdatePassengerPositionInteractor extends Interactor {

	ScheduledFuture<?> execute();
	void setCallback(PassengerOriginPositionCallback callback);

}
