/*
 * Forward-geocodes a free-text address on a background work queue and posts the first match back
 * through a ResultReceiver. fetchAddress packs the request code, receiver and address into intent
 * extras and enqueues the work. onHandleWork reads them back, asks the platform Geocoder for at
 * most one match, and sends the Address under "RESULT_DATA_KEY". The result is null when the
 * address is missing, the lookup fails or nothing matches. The request code is reused as the
 * result code so a caller can tell its requests apart.
 */
package com.zalvinia.ent.onetaxi.core.framework.map.address.service;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class FetchAddressFromLocationNameService extends JobIntentService {

    /**
     * The receiver where results are forwarded from this service.
     */
    private ResultReceiver receiver;
    /**
     * Only the first match is used, so asking for more would be wasted work.
     */
    private static final int MAX_ADDRESS_RESULTS = 1;
    /**
     * JobIntentService needs the same job id for all work enqueued for one service class; this
     * differs from the reverse-geocoding service's 14001.
     */
    private static final int JOB_ID = 14002;

    @Override
    protected void onHandleWork(Intent intent) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // Get the receiver and the address passed to this service through extras.
        receiver = intent.getParcelableExtra("FETCH_ADDRESS_RECEIVER");
        String address = intent.getStringExtra("FETCH_HOME_ADDRESS");

        // Get just a single address.
        List<Address> addresses = null;

        // A null address skips the lookup, and a null result is still delivered so the caller
        // always gets a reply.
        if (address != null) {
            try {
                addresses = geocoder.getFromLocationName(address, MAX_ADDRESS_RESULTS);

            } catch (IOException ioException) {
                // Catch network or other I/O problems.
                Log.e("FetchAddressService", "IOException: " + ioException.getMessage(), ioException);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Catch an invalid location name.
                Log.e("FetchAddressService", "IllegalArgumentException" + illegalArgumentException.getMessage(), illegalArgumentException);
            }
        }

        // isNotEmpty treats both null and an empty list as no result, so a failed lookup and a
        // lookup with no match both deliver null.
        Address fullAddress = CollectionUtils.isNotEmpty(addresses) ? addresses.get(0) : null;
        // Extras are present because fetchAddress always sets them; a missing REQUEST_CODE reads
        // as 0.
        int requestCode = intent.getExtras().getInt("REQUEST_CODE");
        deliverAddressToReceiver(requestCode, fullAddress);
    }


    /**
     * The extra keys written here must match the ones read in onHandleWork.
     */
    public static void fetchAddress(Activity activity, String address, ResultReceiver resultReceiver, int requestCode) {

        Intent intent = new Intent(activity, FetchAddressFromLocationNameService.class);
        intent.putExtra("REQUEST_CODE", requestCode);
        intent.putExtra("FETCH_ADDRESS_RECEIVER", resultReceiver);
        intent.putExtra("FETCH_HOME_ADDRESS", address);
        enqueueWork(activity, FetchAddressFromLocationNameService.class, JOB_ID, intent);
    }

    /**
     * Sends a resultCode and message to the receiver.
     */
    private void deliverAddressToReceiver(int resultCode, Address address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESULT_DATA_KEY", address);
        // Expects the receiver extra to be set, as fetchAddress does; the field is reassigned for
        // each work item.
        receiver.send(resultCode, bundle);
    }
}
