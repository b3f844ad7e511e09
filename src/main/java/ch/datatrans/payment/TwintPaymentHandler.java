/*
 * Drives a TWINT payment through the TWINT SDK and reports to a TwintResultCallback. The two
 * create methods clear the pending URL and wrap this handler in a registration or payment task.
 * Those tasks use the static accessors to read and update the token, the URL and the running and
 * cancelled flags. When the SDK delivers a result through a, the handler clears running and hides
 * progress. It then maps the result to a follow-up alias task, an onResult call or a payment
 * failure.
 */
package ch.datatrans.payment;

import android.app.Activity;

import ch.twint.payment.sdk.Twint;
import ch.twint.payment.sdk.TwintPayResult;

import java.util.concurrent.ExecutorService;

class TwintPaymentHandler implements ch.twint.payment.sdk.b {
    /**
     * Message of the BusinessException built for results that have no case of their own.
     */
    private static final String strings;

    // decodes the error message
    static {
        // Decoded once with the same five-position XOR scheme as the other classes.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                while (true) {
                    char c = chars[index];
                    int keyIndex = position % 5;
                    chars[index] = (char) (c ^ (keyIndex != 0 ? (keyIndex != 1 ? (keyIndex != 2 ? (keyIndex != 3 ? 79 : 105) : 96) : 72) : 4));
                    position++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = position;
            }
            while (length > index);
        }

        strings = new String(chars).intern();
    }

    private final ExecutorService executor;
    private final Activity activity;
    private final PaymentClient listener;
    private final TwintResultCallback callback;
    private final ProgressController resultHandler;
    private final PaymentOptions options;
    /**
     * Cleared on each SDK result; set otherwise only through setRunning.
     */
    private boolean running;
    private String twintToken;
    /**
     * Reset to null by both create methods, so a URL from an earlier run does not reach the
     * callbacks.
     */
    private String pendingUrl = null;
    /**
     * Written only through setCancelled; handleStart reads it to choose between reporting onResult
     * and launching the alias task.
     */
    private boolean cancelled;
    private final Twint twint;

    TwintPaymentHandler(final Activity activity,
                        final ExecutorService executor,
                        final PaymentClient listener,
                        final ProgressController resultHandler,
                        final PaymentOptions paymentOptions,
                        final TwintResultCallback callback) {
        super();
        this.activity = activity;
        this.executor = executor;
        this.listener = listener;
        this.resultHandler = resultHandler;
        this.options = paymentOptions;
        this.callback = callback;
        // A configured TWINT environment selects Twint.create; otherwise the default Twint
        // constructor is used.
        if (paymentOptions.getTWINTEnvironment() != null) {
            twint = Twint.create(paymentOptions.getTWINTEnvironment());
        } else {
            twint = new Twint();
        }
    }

    static String getTwintToken(TwintPaymentHandler handler) {
        return handler.twintToken;
    }

    static TwintResultCallback getCallback(TwintPaymentHandler handler) {
        return handler.callback;
    }

    static String getPendingUrl(TwintPaymentHandler handler) {
        return handler.pendingUrl;
    }

    static Twint getTwint(TwintPaymentHandler handler) {
        return handler.twint;
    }

    static Activity getActivity(TwintPaymentHandler handler) {
        return handler.activity;
    }

    static String setPendingUrl(TwintPaymentHandler handler, String pendingUrl) {
        handler.pendingUrl = pendingUrl;
        return pendingUrl;
    }

    static PaymentClient getListener(TwintPaymentHandler handler) {
        return handler.listener;
    }

    static PaymentOptions getOptions(TwintPaymentHandler handler) {
        return handler.options;
    }

    static String setTwintToken(TwintPaymentHandler handler, String twintToken) {
        handler.twintToken = twintToken;
        return twintToken;
    }

    static boolean setCancelled(TwintPaymentHandler handler, boolean cancelled) {
        handler.cancelled = cancelled;
        return cancelled;
    }

    static boolean setRunning(TwintPaymentHandler handler, boolean running) {
        handler.running = running;
        return running;
    }

    static boolean isRunning(TwintPaymentHandler handler) {
        return handler.running;
    }

    static ProgressController getResultHandler(TwintPaymentHandler handler) {
        return handler.resultHandler;
    }

    Runnable createStartTask(final String transactionId) {
        pendingUrl = null;
        return new RegisterForUofTask(this, transactionId);
    }

    Runnable createPaymentTask(final Payment payment) {
        pendingUrl = null;
        return new TwintPayTask(this, payment);
    }

    private void handleStart() {
        // When cancelled is set, onResult gets the pending URL and, if controlFlag is zero,
        // nothing more happens; otherwise a TwintAliasTask is started on the executor.
        if (cancelled) {
            callback.onResult(pendingUrl);
            if (PaymentMethodType.controlFlag == 0) {
                return;
            }
        }
        launchAuthTask();
    }

    private void launchAuthTask() {
        final TwintAliasTask task = new TwintAliasTask(this);
        executor.execute(task);
    }

    @Override
    public void a(final TwintPayResult result) {
        // Read once, so all branches of the switch see the same value.
        int flag = PaymentMethodType.controlFlag;
        running = false;
        resultHandler.hide();

        // With controlFlag zero, each case returns after its call. SUCCESS goes to handleStart,
        // CANCELLED reports a failure with no exception, and APP_NOT_INSTALLED reports
        // TWINTNotInstalledException with no URL. A non-zero flag lets each case fall into the
        // next and on to the final failure.
        switch (result) {
            case SUCCESS: {
                handleStart();
                if (flag == 0) {
                    return;
                }
            }
            // falls through
            case CANCELLED: {
                callback.onPaymentFailed(null, pendingUrl);
                if (flag == 0) {
                    return;
                }
            }
            // falls through
            case APP_NOT_INSTALLED: {
                callback.onPaymentFailed(new TWINTNotInstalledException(), null);
                if (flag == 0) {
                    return;
                }
            }
            // falls through
            default:
                break;
        }
        // Any other result ends here, with the enum ordinal as error code and TWINT as method
        // type.
        BusinessException e = new BusinessException(strings, result.ordinal(), PaymentMethodType.TWINT);
        callback.onPaymentFailed(e, pendingUrl);
    }
}
