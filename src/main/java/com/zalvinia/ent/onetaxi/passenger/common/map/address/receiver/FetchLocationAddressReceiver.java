/*
 * Receives an address lookup result and hands it to every location strategy that claims the result
 * code, which here doubles as the location request code. The strategies, the screen callback and
 * the ride location manager are fixed at construction. They are passed unchanged to each matching
 * strategy, which then stores the address text and notifies the callback.
 */
package com.zalvinia.ent.onetaxi.passenger.common.map.address.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;

import java.util.List;

public class FetchLocationAddressReceiver extends ResultReceiver {

    private List<? extends SelectLocationStrategy> locationStrategies;
    private SelectLocationStrategy.Callback callback;
    private RideLocationManager rideLocationManager;

    public FetchLocationAddressReceiver(Handler handler,
                                        List<? extends SelectLocationStrategy> locationStrategies,
                                        SelectLocationStrategy.Callback callback,
                                        RideLocationManager rideLocationManager) {
        // With a non-null handler, results are delivered on that handler's thread.
        super(handler);
        this.locationStrategies = locationStrategies;
        this.callback = callback;
        this.rideLocationManager = rideLocationManager;
    }

    /**
     * Passes the received address data to every strategy applicable to the result code.
     */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        for (SelectLocationStrategy locationStrategy : locationStrategies) {
            if (locationStrategy.isApplicable(resultCode)) {
                locationStrategy.updateLocationAddress(resultData, callback, rideLocationManager);
            }
        }
    }
}
