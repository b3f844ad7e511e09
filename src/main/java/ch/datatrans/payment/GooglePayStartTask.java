/*
 * Runnable that begins or resumes a Google Pay payment for its handler. With no pending
 * transaction task, it checks the config. It reports a BusinessException with code -1 when the
 * config is missing, and otherwise opens GooglePayActivity. When a pending task exists, it runs
 * that task directly on the current thread.
 */
package ch.datatrans.payment;

class GooglePayStartTask implements Runnable {
    /**
     * Two texts from the static initializer: slot 1 is a format pattern and slot 0 the value put
     * into it for the missing-config message.
     */
    private static final String[] strings;

    final GooglePayHandler handler;

    // decodes the string table
    static {
        // Same decoding scheme as GooglePayHandler with its own key table: the first pass fills
        // slot 0, and the second fills slot 1 and publishes the array.
        String[] decoded = new String[2];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decoding:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int index = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int position = index;
                    while (true) {
                        char c = chars[index];
                        int keyIndex = position % 5;
                        chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 63 : 114 : 60 : 35 : 21));
                        position++;
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    index = position;
                    pending = 0;
                    continue;
                }
                if (length <= index) {
                    String value = new String(chars).intern();
                    if (state != 0) {
                        decoded[slot] = value;
                        state = 0;
                        slot = 1;
                        encoded = "";
                        break;
                    }
                    decoded[slot] = value;
                    strings = decoded;
                    break decoding;
                }
                pending = 1;
            }
        }
    }

    @Override
    public void run() {
        // When controlFlag is zero, each branch returns after its own action; otherwise control
        // falls through to the next step, ending with running the pending task.
        int flag = PaymentMethodType.controlFlag;
        if (GooglePayHandler.getPendingTask(handler) == null) {
            if (GooglePayHandler.getConfig(handler) == null) {
                String message = String.format(strings[1], strings[0]);
                BusinessException exception = new BusinessException(message, -1, PaymentMethodType.GOOGLE_PAY);
                // The error goes out with whatever transaction id the handler holds, which is null
                // if setTransactionId has not been called.
                GooglePayHandler.getErrorHandler(handler).onError(exception, GooglePayHandler.getTransactionId(handler));
                if (flag == 0) {
                    return;
                }
            }
            GooglePayHandler.startActivityStatic(handler);
            if (flag == 0) {
                return;
            }
        }
        GooglePayHandler.getPendingTask(handler).run();
    }

    GooglePayStartTask(GooglePayHandler handler) {
        this.handler = handler;
    }
}
