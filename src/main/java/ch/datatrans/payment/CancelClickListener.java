/*
 * Dialog button listener that cancels its PaymentProcessor on any click, whichever button was
 * pressed.
 */
package ch.datatrans.payment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PaymentProcessor owner;

    CancelClickListener(PaymentProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.cancel();
    }
}
