/*
 * Base fragment that gives subclasses the same information dialogs as BaseActivity, shown through
 * the framework fragment manager.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unlike BaseActivity, no logout check runs here, so a nested noMobileDeviceFound error is
     * shown like any other; a failing show is logged and ignored.
     */
    public void handleResponseError(RestResponseError restResponseError) {
        try {
            InformationDialogFragment.newInstance(restResponseError).show(getFragmentManager(), "InformationDialog");
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", "During showing API response error");
        }
    }


    /**
     * Not wrapped in a try block, so an IllegalStateException from show reaches the caller.
     */
    protected void showNoAvailableDialog() {
        InformationDialogFragment.newInstance(getString(R.string.FEATURE_IN_NEXT_VERSION_TEXT)).show(getFragmentManager(),
                "InformationDialog");
    }
}
