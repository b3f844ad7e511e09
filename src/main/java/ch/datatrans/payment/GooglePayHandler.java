/*
 * Coordinates one Google Pay payment through a single static instance: create registers it,
 * startPayment stores the payment and returns a GooglePayStartTask, and that task opens
 * GooglePayActivity with the config, payment and sandbox flag as intent extras. The outcome comes
 * back through the static entry points failWithMessage, failWithCode or dispose. Each of these
 * acts on the registered instance and then clears it, so a new create can succeed. Tasks in the
 * package reach the private state through the static accessor methods.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

class GooglePayHandler {
    /**
     * The one live handler: create refuses to replace it, and the three static finishers require
     * it and then reset it to null.
     */
    private static GooglePayHandler instance;
    /**
     * Six texts filled by the static initializer, used as the create and missing-instance error
     * messages, the three intent extra keys and the error-code message.
     */
    private static final String[] strings;
    private final ExecutorService executor;
    private final Activity activity;
    private final PaymentClient listener;
    private final ProgressController resultHandler;
    private final GooglePayConfig config;
    private final boolean sandbox;
    private final GooglePayResultCallback errorHandler;
    /**
     * Set by executeTransaction; when it is not null, GooglePayStartTask runs it directly instead
     * of opening the activity.
     */
    private Runnable pendingTask;
    /**
     * Written only through setTransactionId; passed along with both the error and the result
     * callbacks.
     */
    private String transactionId;
    private Payment payment;

    // decodes the string table
    static {
        // Each outer pass XORs the current text with a key chosen by position modulo five, interns
        // it and stores it in the current slot. The state counter then advances, so slots fill in
        // order 0 to 5, and the last pass publishes the array to strings.
        String[] decoded = new String[6];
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
                        chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 23 : 43 : 46 : 112 : 58));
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
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state == 4) {
                                        decoded[slot] = value;
                                        strings = decoded;
                                        break decoding;
                                    }
                                    decoded[slot] = value;
                                    encoded = "";
                                    state = 0;
                                    slot = 1;
                                } else {
                                    decoded[slot] = value;
                                    slot = 5;
                                    encoded = "";
                                    state = 4;
                                }
                            } else {
                                decoded[slot] = value;
                                encoded = "";
                                state = 3;
                                slot = 4;
                            }
                        } else {
                            decoded[slot] = value;
                            encoded = "";
                            state = 2;
                            slot = 3;
                        }
                    } else {
                        decoded[slot] = value;
                        encoded = "";
                        state = 1;
                        slot = 2;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }

    /**
     * Wraps this handler in a GooglePayInitTask for the caller to schedule; nothing runs here.
     */
    Runnable createStartTask() {
        return new GooglePayInitTask(this);
    }

    private GooglePayHandler(ExecutorService executor,
                             Activity activity,
                             PaymentClient listener,
                             ProgressController resultHandler,
                             GooglePayConfig config,
                             boolean sandbox,
                             GooglePayResultCallback errorHandler) {
        this.executor = executor;
        this.activity = activity;
        this.listener = listener;
        this.resultHandler = resultHandler;
        this.config = config;
        this.sandbox = sandbox;
        this.errorHandler = errorHandler;
    }

    /**
     * Must be called before the returned task runs, because startActivity reads the stored payment
     * as an intent extra.
     */
    Runnable startPayment(Payment payment) {
        this.payment = payment;
        return new GooglePayStartTask(this);
    }

    /**
     * Requires a registered instance, else IllegalStateException. Hands the text to
     * executeTransaction, then clears the instance right away while the transaction task runs on
     * the executor.
     */
    static void failWithMessage(String message) {
        checkInstance();
        instance.executeTransaction(message);
        instance = null;
    }

    /**
     * Same pattern as failWithMessage, but reports a BusinessException carrying the status code to
     * the error handler.
     */
    static void failWithCode(int errorCode) {
        checkInstance();
        instance.failWithErrorCode(errorCode);
        instance = null;
    }

    /**
     * Reports the stored transaction id through onResult, then clears the instance.
     */
    static void dispose() {
        checkInstance();
        instance.notifyResult();
        instance = null;
    }

    /**
     * Only one handler may exist at a time: a second call before a finisher has cleared the
     * instance throws IllegalStateException with the first text.
     */
    static GooglePayHandler create(ExecutorService executor, Activity activity,
                                   PaymentClient listener,
                                   ProgressController resultHandler,
                                   GooglePayConfig config,
                                   boolean sandbox,
                                   GooglePayResultCallback errorHandler) {
        if (instance != null) {
            throw new IllegalStateException(strings[0]);
        }
        instance = new GooglePayHandler(executor, activity, listener, resultHandler, config, sandbox, errorHandler);
        return instance;
    }

    static String setTransactionId(GooglePayHandler handler, String transactionId) {
        handler.transactionId = transactionId;
        return transactionId;
    }

    static PaymentClient getListener(GooglePayHandler handler) {
        return handler.listener;
    }

    static Payment getPayment(GooglePayHandler handler) {
        return handler.payment;
    }

    static ProgressController getResultHandler(GooglePayHandler handler) {
        return handler.resultHandler;
    }

    /**
     * Replaces the registered instance without the check that create makes, and returns the same
     * handler.
     */
    static GooglePayHandler setInstance(GooglePayHandler handler) {
        instance = handler;
        return handler;
    }

    static AliasPaymentMethod createAliasPaymentMethodStatic(GooglePayHandler handler) {
        return handler.createAliasPaymentMethod();
    }

    static void startActivityStatic(GooglePayHandler handler) {
        handler.startActivity();
    }

    static GooglePayResultCallback getErrorHandler(GooglePayHandler handler) {
        return handler.errorHandler;
    }

    static String getTransactionId(GooglePayHandler handler) {
        return handler.transactionId;
    }

    static GooglePayConfig getConfig(GooglePayHandler handler) {
        return handler.config;
    }

    static Runnable getPendingTask(GooglePayHandler handler) {
        return handler.pendingTask;
    }

    private void notifyResult() {
        errorHandler.onResult(transactionId);
    }


    /**
     * Keeps the task in pendingTask before submitting it, so a later GooglePayStartTask can run it
     * again on its own thread.
     */
    private void executeTransaction(String nonce) {
        pendingTask = new GooglePayTransactionTask(this, nonce);
        executor.execute(pendingTask);
    }

    private void failWithErrorCode(int status) {
        // The status passed in becomes the exception's error code, with the sixth text as message
        // and GOOGLE_PAY as method type.
        BusinessException e = new BusinessException(strings[5], status, PaymentMethodType.GOOGLE_PAY);
        errorHandler.onError(e, transactionId);
    }

    private void startActivity() {
        // The extra keys are slots 2, 4 and 3 of strings; reading the config, payment and sandbox
        // flag back needs the same keys.
        Intent intent = new Intent(activity, GooglePayActivity.class);
        intent.putExtra(strings[2], config);
        intent.putExtra(strings[4], payment);
        intent.putExtra(strings[3], sandbox);
        activity.startActivity(intent);
    }

    private AliasPaymentMethod createAliasPaymentMethod() {
        return new AliasPaymentMethod(PaymentMethodType.GOOGLE_PAY, "");
    }

    /**
     * Guards the static finishers, which all dereference instance.
     */
    private static void checkInstance() {
        if (instance == null) {
            throw new IllegalStateException(strings[1]);
        }
    }

}
