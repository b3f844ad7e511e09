/*
 * Sends payment and authorization requests through a PaymentClient and reports each outcome to a
 * PaymentCallback, keeping the ProgressController shown while a call runs. startPayment builds a
 * PaymentSession from the options and payment method, then sends it. authorizeWithPayment wraps
 * the amount, currency and auto-settlement flag into a request and passes it to authorize. Both
 * paths hide the tracker on success and on failure, and send any exception to onError with a
 * transaction id. PaymentMethodType.branchFlag is read on each call and decides whether several
 * branches return early or fall through.
 */
package ch.datatrans.payment;

import android.content.Context;

import app.storage.TelemetryCollector;

class PaymentProcessor2 {

    /**
     * Three entries chosen by index in buildRequest: 0 for alias registration when branchFlag is
     * 0, 1 without auto-settlement, 2 with it.
     */
    private final static String[] strings;

    private final ProgressController tracker;
    private final PaymentCallback callback;
    private final PaymentClient paymentService;
    private PaymentOptions options;

    PaymentProcessor2(PaymentClient paymentClient, ProgressController  tracker, PaymentOptions options, PaymentCallback callback) {
        paymentService = paymentClient;
        this.tracker = tracker;
        this.options = options;
        this.callback = callback;
    }


    /**
     * Runs synchronously on the caller's thread: the client call blocks, and the callback fires
     * before this method returns.
     */
    void startPayment(Context context, AliasPaymentMethod paymentMethod, String transactionId,
                      Payment payment, String tokenUser) {
        try {
            tracker.show();
            PaymentSession request = buildRequest(context, paymentMethod, transactionId, payment,
                    tokenUser);
            // The session goes through the client's refund method, and the transaction id of the
            // response becomes the onResult argument.
            PaymentMethodResult response = paymentService.refund(request);
            tracker.hide();
            callback.onResult(response.getTransactionId());
        } catch (Exception e) {
            // The tracker is hidden here too, so a failed build or call never leaves it shown.
            tracker.hide();
            callback.onError(e, transactionId);
        }

    }

    /**
     * Chooses the return URL from the options, then adds headers and any data specific to the
     * method type.
     */
    private PaymentSession buildRequest(Context context, AliasPaymentMethod paymentMethod,
                                       String transactionId, Payment payment, String tokenUser) {

        // Read once so every branch below sees the same value for this request.
        int m = PaymentMethodType.branchFlag;
        PaymentSession pr= new PaymentSession(transactionId, payment, paymentMethod);
        String path;
        // Example: alias registration with branchFlag 0 keeps strings[0]. With branchFlag non-zero
        // and auto-settlement on, it is replaced by strings[2].
        if ( this.options.isAliasRegistration() ) {
            int s = 0;
            path = strings[s];
            if (m != 0) {
                if (options.isAutoSettlement()) {
                    s = 2;
                } else {
                    s = 1;
                }
                path = strings[s];
            }
        } else {
            // Without alias registration, only the auto-settlement flag matters: true selects
            // index 2, false index 1.
            int s = 0;
            if (options.isAutoSettlement()) {
                s = 2;
            } else {
                s = 1;
            }
            path = strings[s];
        }

        pr.setReturnUrl(path);

        pr.setHeaders(options.getMerchantProperties());
        // The constructor received transactionId; this call replaces it with tokenUser.
        pr.setTransactionId(tokenUser);
        // For PayPal, the telemetry correlation id is posted through AnalyticsUtils and also set
        // as the error URL. With branchFlag 0 the method stops here.
        if (paymentMethod.getType() == PaymentMethodType.PAYPAL) {
            path = TelemetryCollector.getInstance().getCorrelationId();
            AnalyticsUtils.postOnMainThread(context, path);
            pr.setErrorUrl(path);
            if (m == 0) {
                return pr;
            }
        }
        // EasyPay gets the EasyPay info from the options as its cancel URL and, with branchFlag 0,
        // returns without reaching the Byjuno check.
        if ( paymentMethod.getType() == PaymentMethodType.EASYPAY ) {
            pr.setCancelUrl(options.getEasypayPaymentInfo());
            if (m == 0) {
                return pr;
            }
        }
        // Reached by Byjuno directly, or by PayPal or EasyPay only when branchFlag is non-zero;
        // the type test still limits Byjuno info to Byjuno.
        if ( paymentMethod.getType() == PaymentMethodType.BYJUNO ) {
            pr.setByjunoInfo(options.getByjunoPaymentInfo());
        }
        return pr;
    }

    /**
     * The auto-settlement flag is taken from the options at call time, not from the payment.
     */
    void authorizeWithPayment(String transactionId, Payment payment) {
        authorize(new PaymentAuthorizationRequest(transactionId,payment.getAmount(), payment.getCurrency(), options.isAutoSettlement()));
    }

    void authorize(PaymentAuthorizationRequest request) {
        try {
            // Merchant properties are attached before the tracker shows, so every request sent
            // carries the current options.
            request.setMerchantProperties(options.getMerchantProperties());
            tracker.show();
            PaymentMethodResult response = paymentService.refund(request);
            tracker.hide();
            // A non-null alias means success and triggers onSuccess. With branchFlag 0 that is the
            // only callback; otherwise onResult follows with the same transaction id.
            if (response.getAlias() != null) {
                callback.onSuccess(response.getTransactionId(), response.getAlias());
                if (PaymentMethodType.branchFlag == 0) {
                    return;
                }
            }
            callback.onResult(response.getTransactionId());
        } catch (Exception e) {
            tracker.hide();
            // The error is tagged with the request's own transaction id, which exists even when no
            // response came back.
            callback.onError(e, request.getTransactionId());
        }

    }

    static {
        // Slots 0, 1 and 2 are filled in turn as stage moves from -1 to 0 to 1, and the array is
        // published only after slot 2.
        String[] ss = new String[3];
        String encoded = "";
        int stage = -1;
        int slot = 0;

        rebuild:
        while (true) {
            char[] cs = encoded.toCharArray();
            int length = cs.length;
            int pos = 0;
            boolean decode = length <= 1;
            while (true) {
                if (decode) {
                    int keyPos = pos;
                    while (true) {
                        char c = cs[pos];
                        int keyIndex = keyPos % 5;
                        cs[pos] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 102 : 115 : 90 : 89 : 127));
                        keyPos++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyPos;
                    decode = false;
                    continue;
                }
                if (length <= pos) {
                    String s = new String(cs).intern();
                    if (stage != 0) {
                        if (stage == 1) {
                            ss[slot] = s;
                            strings = ss;
                            break rebuild;
                        }
                        ss[slot] = s;
                        encoded = "";
                        stage = 0;
                        slot = 1;
                    } else {
                        ss[slot] = s;
                        encoded = "";
                        stage = 1;
                        slot = 2;
                    }
                    break;
                }
                decode = true;
            }
        }
    }
}
