/*
 * Turns an address lookup result for a map marker into one of two callback calls, depending on
 * whether an address came back.
 */
package com.zalvinia.ent.onetaxi.passenger.common.map.address.receiver;

import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class FetchMarkerAddressReceiver extends ResultReceiver {

    private OnMarkerAddressCallback callback;

    public FetchMarkerAddressReceiver(Handler handler,
                                      OnMarkerAddressCallback callback) {
        super(handler);
        this.callback = callback;
    }

    /**
     * Passes the received address to the callback, or reports that none was found.
     */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The result code is ignored; only the Address stored under this key decides the branch,
        // so a bundle without it counts as no address.
        Address address = resultData.getParcelable("RESULT_DATA_KEY");
        if (address != null) {
            callback.onMarkerAddressReceived(address);
        } else {
            callback.onEmptyMarkerAddress();
        }
    }

    public interface OnMarkerAddressCallback {

        public void onMarkerAddressReceived(Address address);

        public void onEmptyMarkerAddress();

    }
}
