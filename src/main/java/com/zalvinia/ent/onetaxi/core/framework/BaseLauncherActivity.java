/*
 * Adds a Google Play services check for launcher screens. The availability helper is fetched in
 * onResume; subclasses ask shouldDisplayGooglePlayServicesAlert and then call
 * displayGooglePlayServicesAlert. The dialog shown there finishes the activity once it is
 * dismissed.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public abstract class BaseLauncherActivity extends BaseActivity {

    /**
     * Null until the first onResume, so both check methods do nothing before then.
     */
    private GoogleApiAvailability googleApiAvailability;
    private Dialog errorDialog;

    @Override
    protected void onResume() {
        super.onResume();
        googleApiAvailability = GoogleApiAvailability.getInstance();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here fires the dismiss listener set below, so pausing while the alert is up
        // also finishes the activity.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    protected boolean shouldDisplayGooglePlayServicesAlert() {
        if (googleApiAvailability != null) {
            int statusCode = getGooglePlayServicesAvailableStatus();
            // True only for a failure the user can resolve; SUCCESS and unresolvable errors both
            // return false.
            return statusCode != ConnectionResult.SUCCESS && googleApiAvailability.isUserResolvableError(statusCode);
        }
        return false;
    }

    protected void displayGooglePlayServicesAlert() {
        if (googleApiAvailability != null) {
            // The status is queried again here rather than carried over from the check.
            errorDialog = googleApiAvailability.getErrorDialog(this, getGooglePlayServicesAvailableStatus(), 2404);
            // Outside touches cannot close it, and whatever way it is dismissed, the listener
            // finishes the activity.
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });

            errorDialog.show();
        }
    }

    private int getGooglePlayServicesAvailableStatus() {
        return googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
    }
}
