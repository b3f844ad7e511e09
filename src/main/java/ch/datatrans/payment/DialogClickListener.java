/*
 * Dialog button handler that, on any click, makes PaymentProcessor run whatever it has queued for
 * the owning processor.
 */
package ch.datatrans.payment;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final PaymentProcessor owner;

    DialogClickListener(final PaymentProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PaymentProcessor.executeQueuedOf(owner);
    }
}
