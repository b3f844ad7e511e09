/*
 * Base dialog fragment that reports, through an optional OnDismissCallback, every time its dialog
 * is dismissed.
 */
package com.zalvinia.ent.onetaxi.core.ui.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;

public class BaseDialogFragment extends DialogFragment {

    public interface OnDismissCallback {
        void onDialogDismiss();
    }

    private OnDismissCallback onDismissCallback;


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework's own dismiss handling runs before the listener is told.
        super.onDismiss(dialog);
        if (onDismissCallback != null) {
            onDismissCallback.onDialogDismiss();
        }
    }

    public void setOnDismissCallback(OnDismissCallback onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }
}
