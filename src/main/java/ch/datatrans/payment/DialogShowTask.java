/*
 * Runnable that builds the owner's dialog with the given cancelable flag and shows it when the
 * task does its work.
 */
package ch.datatrans.payment;

class DialogShowTask extends LoggingRunnable {

    final PaymentProcessor owner;
    final boolean cancelable;

    DialogShowTask(final PaymentProcessor owner, final boolean cancelable) {
        this.owner = owner;
        this.cancelable = cancelable;
    }

    @Override
    public void doWork() {
        PaymentProcessor.buildDialogOf(owner, cancelable).show();
    }
}
