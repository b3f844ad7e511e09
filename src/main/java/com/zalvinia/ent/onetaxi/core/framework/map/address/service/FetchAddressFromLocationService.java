/*
 * Reverse-geocodes a latitude and longitude on a background work queue and posts the first
 * matching Address back through a ResultReceiver. fetchAddress stores the request code, receiver
 * and LatLng as intent extras and enqueues the work. onHandleWork reads them back and calls the
 * platform Geocoder for at most one result. It sends that Address, or null on missing input, I/O
 * or argument errors, or no match, under "RESULT_DATA_KEY". The request code is reused as the
 * result code so a caller can match replies to requests.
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

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class FetchAddressFromLocationService extends JobIntentService {

    /**
     * The receiver where results are forwarded from this service.
     */
    private ResultReceiver receiver;
    /**
     * JobIntentService needs one fixed job id per service class; this differs from the
     * forward-geocoding service's 14002.
     */
    private static final int JOB_ID = 14001;
    /**
     * Only the first match is delivered, so one result is requested.
     */
    private static final int MAX_ADDRESS_RESULTS = 1;

    @Override
    protected void onHandleWork(Intent intent) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // Get the location passed to this service through an extra.
        receiver = intent.getParcelableExtra("FETCH_ADDRESS_RECEIVER");
        LatLng latLng = intent.getParcelableExtra("FETCH_ADDRESS_LATLNG");

        // Get just a single address.
        List<Address> addresses = null;

        // A missing LatLng skips the lookup, but null is still sent so the caller always gets a
        // reply.
        if (latLng != null) {
            try {
                // Geocoder rejects latitudes outside -90..90 and longitudes outside -180..180 with
                // IllegalArgumentException, which is caught below.
                addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, MAX_ADDRESS_RESULTS);

            } catch (IOException ioException) {
                // Catch network or other I/O problems.
                Log.e("FetchAddressService", "IOException: " + ioException.getMessage(), ioException);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Catch invalid latitude or longitude values.
                Log.e("FetchAddressService", "IllegalArgumentException" + illegalArgumentException.getMessage(), illegalArgumentException);
            }
        }

        // A null list from a failed lookup and an empty list from no match both give a null
        // address.
        Address address = CollectionUtils.isNotEmpty(addresses) ? addresses.get(0) : null;
        // fetchAddress always sets extras, so getExtras is non-null on that path; an absent code
        // reads as 0.
        int requestCode = intent.getExtras().getInt("REQUEST_CODE");
        deliverAddressToReceiver(requestCode, address);
    }


    public static void fetchAddress(Activity activity, LatLng latLng, ResultReceiver resultReceiver, int requestCode) {

        Intent intent = new Intent(activity, FetchAddressFromLocationService.class);
        intent.putExtra("REQUEST_CODE", requestCode);
        intent.putExtra("FETCH_ADDRESS_RECEIVER", resultReceiver);
        intent.putExtra("FETCH_ADDRESS_LATLNG", latLng);
        // Keys here must stay in step with those read in onHandleWork.
        enqueueWork(activity, FetchAddressFromLocationService.class, JOB_ID, intent);
    }

    /**
     * Sends a resultCode and message to the receiver.
     */
    private void deliverAddressToReceiver(int resultCode, Address address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESULT_DATA_KEY", address);
        // Relies on the receiver extra supplied by fetchAddress; the field holds the receiver of
        // the item being handled.
        receiver.send(resultCode, bundle);
    }
}
