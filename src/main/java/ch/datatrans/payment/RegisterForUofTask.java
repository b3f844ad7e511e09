/*
 * Runnable that starts a TWINT UOF registration for an alias on behalf of a TwintPaymentHandler,
 * whose state it reads and changes through static accessors. It shows the result handler, refuses
 * to start if the handler is already running, then marks it running and not cancelled and stores
 * the alias as the token. The listener's authorize call returns a pending URL, kept on the
 * handler, and an authorization token passed to Twint.registerForUOF with the handler as target.
 * On any exception the running flag is cleared, the result handler hidden and the error reported
 * with the pending URL.
 */
package ch.datatrans.payment;

import ch.twint.payment.sdk.Twint;

class RegisterForUofTask implements Runnable {


    private final static String  stateErrorMessage;
    final TwintPaymentHandler controller;
    final String            alias;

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
                    cs[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 59 : 65 : 98 : 52 : 115));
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

    RegisterForUofTask(TwintPaymentHandler controller, String alias) {
        super();
        this.controller = controller;
        this.alias      = alias;
    }

    public void run() {
        TwintPaymentHandler.getResultHandler(controller).show();
        if (TwintPaymentHandler.isRunning(controller)) {
            // The check sits outside the try, so this exception reaches whoever runs the task, not
            // onTaskError, and the handler shown above stays visible.
            throw new IllegalStateException(stateErrorMessage);
        }
        TwintPaymentHandler.setRunning(controller, true);
        TwintPaymentHandler.setCancelled(controller, false);
        // Stored before the remote call, so the handler already holds the alias even if
        // authorization fails.
        TwintPaymentHandler.setTwintToken(controller, alias);
        AuthorizeResult result;
        try {
            result = TwintPaymentHandler.getListener(controller).authorize(alias, TwintPaymentHandler.getOptions(controller).getMerchantProperties());
            TwintPaymentHandler.setPendingUrl(controller, result.getPendingUrl());
            Twint twint = TwintPaymentHandler.getTwint(controller);
            String authorizationToken = result.getAuthorizationToken();
            twint.registerForUOF(authorizationToken, controller, TwintPaymentHandler.getActivity(controller));
        } catch (Exception e) {
            TwintPaymentHandler.setRunning(controller, false);
            TwintPaymentHandler.getResultHandler(controller).hide();
            // getPendingUrl returns whatever the handler holds; it is the new URL only if
            // authorize returned before the failure.
            TwintPaymentHandler.getCallback(controller).onTaskError(e, TwintPaymentHandler.getPendingUrl(controller));
        }
    }
}
