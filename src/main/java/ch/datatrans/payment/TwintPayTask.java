/*
 * Runnable that starts a TWINT payment for a Payment through a TwintPaymentHandler, whose state it
 * changes through static accessors. It shows the result handler, refuses to start if the handler
 * is already running, then marks it running and cancelled. The listener's authorizePayment call
 * returns a pending URL, kept on the handler, and an authorization token passed to
 * Twint.payWithCode with the handler as target. On any exception the running flag is cleared, the
 * result handler hidden and the error reported with the pending URL.
 */
package ch.datatrans.payment;

import ch.twint.payment.sdk.Twint;

class TwintPayTask implements Runnable {

    private final static String  stateErrorMessage;
    final TwintPaymentHandler controller;
    final Payment             payment;

    static {
        // Built once at class load; used only as the message of the exception thrown in run.
        char[] cs = "".toCharArray();
        int length = cs.length;
        int i = 0;
        if (length <= 1 || length > i) {
            do {
                int pos = i;
                while (true) {
                    char c = cs[i];
                    int keyIndex = pos % 5;
                    cs[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 4 : 7 : 31 : 46 : 100));
                    pos++;
                    if (length != 0) {
                        break;
                    }
                    i = length;
                }
                i = pos;
            } while (length > i);
        }
        stateErrorMessage = new String(cs).intern();
    }

    TwintPayTask(TwintPaymentHandler twintController, Payment payment) {
        super();
        this.controller = twintController;
        this.payment = payment;
    }

    public void run() {
        TwintPaymentHandler.getResultHandler(controller).show();
        if (TwintPaymentHandler.isRunning(controller)) {
            // Thrown outside the try, so it reaches whoever runs the task, not onTaskError, and
            // the result handler stays shown.
            throw new IllegalStateException(stateErrorMessage);
        }
        TwintPaymentHandler.setRunning(controller, true);
        // Unlike the UOF registration task, which sets it to false, this path sets the cancelled
        // flag to true.
        TwintPaymentHandler.setCancelled(controller, true);
        try {
            // The options object itself goes to the listener, whereas the registration task passes
            // only its merchant properties.
            AuthorizeResult result = TwintPaymentHandler.getListener(controller).authorizePayment(payment, PaymentMethodType.TWINT, TwintPaymentHandler.getOptions(controller));
            TwintPaymentHandler.setPendingUrl(controller, result.getPendingUrl());
            Twint twint = TwintPaymentHandler.getTwint(controller);
            String authorizationToken = result.getAuthorizationToken();
            twint.payWithCode(authorizationToken, controller, TwintPaymentHandler.getActivity(controller));
        } catch (Exception e) {
            TwintPaymentHandler.setRunning(controller, false);
            TwintPaymentHandler.getResultHandler(controller).hide();
            // The pending URL reported is the one stored above only if authorizePayment returned;
            // otherwise it is whatever the handler held before.
            TwintPaymentHandler.getCallback(controller).onTaskError(e, TwintPaymentHandler.getPendingUrl(controller));
        }
    }
}
