/*
 * Runs a repeating task that asks a PassengerOriginPositionCallback to update the position.
 * execute hands this singleton to the executor's runScheduled with a 5000 ms start delay and
 * interval. Each run checks that a callback is set and that auto position update is on in
 * PassengerPreferences before calling onUpdatePosition.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.position.impl;

import android.util.Log;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.passenger.executor.position.UpdatePassengerPositionInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener.PassengerOriginPositionCallback;

import java.util.concurrent.ScheduledFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UpdatePassengerPositionInteractorImpl implements
		UpdatePassengerPositionInteractor {

	private PassengerOriginPositionCallback callback;
	private Executor executor;
	/**
	 * Delay and interval of 5 seconds, in the milliseconds runScheduled takes.
	 */
	private long START_DELAY = 5000;
	private long INTERVAL = 5000;

	@Override
	public void setCallback(PassengerOriginPositionCallback callback) {
		this.callback = callback;
	}
	
	@Inject
	UpdatePassengerPositionInteractorImpl(Executor executor) {
		this.executor = executor;
	}

	@Override
	public ScheduledFuture<?> execute() {
		Log.d("POS_UPDATE", "execute: " );
		return executor.runScheduled(this, START_DELAY, INTERVAL);
	}

	@Override
	public void run() {
		// setCallback can come before or after execute. A tick with a null callback, or with auto
		// update off, does nothing, and later ticks check both conditions again.
		if(callback != null && PassengerPreferences.getAutoPositionUpdate()) {
			Log.d("POS_UPDATE", "run: " );
			callback.onUpdatePosition();
		}
	}
}
