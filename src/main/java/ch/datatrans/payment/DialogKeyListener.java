/*
 * Handles the back key on the network error dialog.
 */
package ch.datatrans.payment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back on the network error dialog cancels the process where cancelling is offered, else does nothing. */
class DialogKeyListener implements DialogInterface.OnKeyListener {
    final PaymentProcessor owner;
    final boolean cancelable;
    final Dialog dialog;

    DialogKeyListener(PaymentProcessor owner, boolean cancelable, Dialog dialog) {
        this.owner = owner;
        this.cancelable = cancelable;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        // Other keys are left to the dialog's default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Acting only on ACTION_UP makes one press, which is a down and an up, cancel just once.
        // The dialog is dismissed before the processor cancels.
        if (cancelable && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            owner.cancel();
        }
        // Back is consumed even when cancelling isn't offered, so it never closes the dialog by
        // itself.
        return true;
    }
}
