/*
 * A Runnable that, when run, opens the Google Pay screen through GooglePayHandler's static start
 * helper for the handler it holds.
 */
package ch.datatrans.payment;

/** Registers Google Pay: the Google Pay sheet is opened as for a payment. */
class GooglePayInitTask implements Runnable {
    final GooglePayHandler handler;

    GooglePayInitTask(GooglePayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        GooglePayHandler.startActivityStatic(handler);
    }
}
