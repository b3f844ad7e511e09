/*
 * Hosts the payment web view in a themed dialog and reports its cancellation.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/** The dialog the payment web view is shown in; closing it ends the process. */
class DisplayDialog extends Dialog implements DialogInterface.OnCancelListener {
    private final DialogCallback callback;

    DisplayDialog(DisplayContext displayContext, Activity activity, int theme, DialogCallback callback) {
        // An explicit activity wins; otherwise the display context's context is used.
        super(activity != null ? activity : displayContext.getContext(), theme);
        this.callback = callback;
        // Cancelling, by back or a touch outside when enabled, calls the callback; a plain
        // dismiss() does not.
        setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onFinished();
    }
}
