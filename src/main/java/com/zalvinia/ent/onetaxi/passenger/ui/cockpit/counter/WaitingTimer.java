/*
 * Counts down a given number of minutes in one-second steps. It forwards each tick's remaining
 * milliseconds and the finish, unchanged, to the TimerHolder given at construction. For example, 2
 * minutes become a 120,000 ms countdown.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.counter;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class WaitingTimer extends CountDownTimer {

  private static final long INTERVAL = 1000; /* ms */
  private TimerHolder timerHolder;

  public WaitingTimer(long timeInMinutes, TimerHolder timerHolder) {
    super(TimeUnit.MINUTES.toMillis(timeInMinutes), INTERVAL);
    this.timerHolder = timerHolder;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    timerHolder.onTick(millisUntilFinished);
  }

  @Override
  public void onFinish() {
    timerHolder.onFinish();
  }

  public interface TimerHolder {
    void onTick(long millisUntilFinished);

    void onFinish();
  }
}
