/*
 * An activity that reports a Google Pay failure to GooglePayHandler's static failure path as soon
 * as it is created.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Would show the Google Pay sheet. The Google Pay API (play-services-wallet) is not part of this
 * build, so the payment ends with API_NOT_CONNECTED.
 */
public class GooglePayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GooglePayHandler.failWithCode(CommonStatusCodes.API_NOT_CONNECTED);
        // Closes right after reporting, so no empty screen is left on top of the caller.
        finish();
    }
}
