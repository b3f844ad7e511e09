/*
 * Counts down a given number of minutes and reports the remaining whole seconds to a View once a
 * second, then notifies it on finish. setTimerView must be called before the timer starts, because
 * onTick and onFinish use the view without a null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.counter;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class CockpitAnimationTimer extends CountDownTimer {

  private static final long TIME_INTERVAL = 1000;

  private View timerView;

  public void setTimerView(View timerView) {
    this.timerView = timerView;
  }

  public CockpitAnimationTimer(long timeInMinutes) {
    super(TimeUnit.MINUTES.toMillis(timeInMinutes), TIME_INTERVAL);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // toSeconds truncates, so 59,999 ms remaining is reported as 59.
    timerView.updateTimer(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
  }

  @Override
  public void onFinish() {
    timerView.onTimerFinish();
  }

  public interface View {
    void updateTimer(long time);

    void onTimerFinish();
  }
}
