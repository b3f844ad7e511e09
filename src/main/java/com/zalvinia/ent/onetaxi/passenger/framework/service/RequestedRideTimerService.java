/*
 * Android service that runs a single countdown per instance and listens on the app-local broadcast
 * bus. onCreate registers the receiver first and then starts the timer. The service ends through
 * stopSelf in one of two ways: the timer's onFinish, which first broadcasts completion, or the
 * stop action arriving at the receiver. Either path leads to onDestroy, which unregisters the
 * receiver. The timer and the broadcast manager are the only state that these callbacks share.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/*
 * Counts down RIDE_REQUEST_WAITING_TIME from the moment the service is created.
 * If the timer finishes before the service receives intent STOP_WAITING_TIMER, it sends broadcast
 * WAITING_TIMER_COMPLETED and stops itself. Receiving STOP_WAITING_TIMER cancels the timer and stops it.
 */

public class RequestedRideTimerService extends Service {

    public static final String STOP_WAITING_TIMER = "com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_STOP_WAITING_TIMER";
    public static final String WAITING_TIMER_COMPLETED = "com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED";
    /**
     * Total countdown length in milliseconds: 60000 ms is 60 seconds, passed to CountDownTimer as
     * millisInFuture.
     */
    private long RIDE_REQUEST_WAITING_TIME = 60000L;

    private LocalBroadcastManager localBroadcastManager;
    private CountDownTimer countDownTimer;

    /**
     * Forwards each received action to handleAction; registerBroadcast's filter admits only
     * STOP_WAITING_TIMER, so that is the only action delivered here.
     */
    private BroadcastReceiver rideTimerBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                handleAction(intent.getAction());
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven by startService and broadcasts instead.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerBroadcast();
        // On a fresh instance countDownTimer is still null, so this only cancels when a timer
        // already exists; the field is then replaced by createNewTimer.
        cancelTimer();
        createNewTimer();
        countDownTimer.start();
    }

    private void registerBroadcast() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(STOP_WAITING_TIMER);
        localBroadcastManager.registerReceiver(rideTimerBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Null only if onCreate never reached registerBroadcast; skipping unregister then avoids
        // touching an unset manager.
        if (localBroadcastManager != null)
            localBroadcastManager.unregisterReceiver(rideTimerBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The countdown starts only in onCreate, which Android calls once per instance, so
        // repeated startService calls while the service runs do not restart the timer.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleAction(String action) {
        // Only STOP_WAITING_TIMER has a case; any other action does nothing.
        switch (action) {
            case STOP_WAITING_TIMER:
                // The service stops too, so the next booking's startService creates it anew.
                cancelTimer();
                stopSelf();
                break;
        }
    }

    private void createNewTimer() {
        // Ticks arrive every 1000 ms but onTick is empty, so only onFinish has an effect; for
        // 60000 ms that is about 60 ignored ticks.
        countDownTimer = new CountDownTimer(RIDE_REQUEST_WAITING_TIME, 1000) {
            public void onTick(long millisUntilFinished) { }
            public void onFinish() {
                // The broadcast goes out before stopSelf so listeners hear of completion; stopSelf
                // then leads to onDestroy and unregisters the receiver.
                deliverFinishToReceiver();
                stopSelf();
            }
        };
    }

    private void cancelTimer() {
        if(countDownTimer != null)
            countDownTimer.cancel();
    }

    private void deliverFinishToReceiver(){
        final Intent intent = new Intent(WAITING_TIMER_COMPLETED);
        // LocalBroadcastManager.getInstance keys its singleton on the application context, so this
        // is the same bus the receiver was registered on.
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        localBroadcastManager.sendBroadcast(intent);
    }

}
