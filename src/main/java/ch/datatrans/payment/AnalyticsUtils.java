/*
 * Runs a payment with the PAYPAL method type and turns its outcome into calls on a
 * PaymentResultListener. runPaymentFlow enters startPaymentFlow. That method takes the relay path
 * when RelayHandler reports the method available for the activity, and otherwise takes a
 * WebPaymentProcessor flow built from a signed request. Both paths report back through the
 * listener interfaces this class implements, so completion, alias receipt, failure and cancel all
 * end in handleResult, handleError or notifyCancel, and each of these hides the ProgressController
 * first. The token field is shared state: each request sends it, and results and errors overwrite
 * it.
 */
package ch.datatrans.payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Contains common logic for side-channel payments such as PayPal
 *
 */
class AnalyticsUtils implements PaymentHandler, WebPaymentListener, ExternalProcessListener {

    /**
     * Messages used by position: 0 is the failure text when no app callback scheme is set, 1 is
     * the warning logged and 2 is the value returned when the package lookup fails; all are
     * resolved once at class load.
     */
    private static final String[] strings = {
            decode(""),
            decode(""),
            decode("")
    };

    private final DisplayContext context;
    private final PaymentClient api;
    private final ProgressController listener;
    private PaymentResultListener callback;
    /**
     * Created only by the fallback flow and left null on the relay path, which is why close checks
     * it before use.
     */
    private WebPaymentProcessor processor;
    /**
     * Reference of the current transaction: passed into createPaymentUrl and buildSignedRequest,
     * replaced by handleResult with the response reference and by handleError with the error's
     * token, and read by notifyCancel.
     */
    private String token;

    Runnable newPaymentTask(Payment payment, PaymentOptions options,
                                   Credentials merchant) {
        return new ExternalPaymentTask(this, payment, options, merchant);
    }

    @Override
    public void onExternalResult(PaymentResponse2 payment) {
        handleResult(payment);
    }

    @Override
    public void onSuccess(PaymentResponse2 payment) {
        handleResult(payment);
    }

    /**
     * Reports either an alias or a plain completion, never both. When the response carries an
     * alias and the factory builds a method from it, onAliasReceived is called and the method
     * returns; if the alias is null or the factory yields null, onPaymentCompleted is called
     * instead.
     */
    private void handleResult(PaymentResponse2 payment) {
        listener.hide();
        token = payment.getReference();

        if (payment.getAlias() != null) {
            AliasPaymentMethod method = AliasPaymentMethodFactory.create(payment);
            if (method != null) {
                callback.onAliasReceived(token, method);
                return;
            }
        }

        callback.onPaymentCompleted(token);
    }

    @Override
    public void onExternalError(Exception error, String token) {
        handleError(error, token);
    }

    /**
     * Stores the given token over the field before reporting, so a later cancel reports this value
     * too.
     */
    private void handleError(Exception error, String token) {
        listener.hide();
        this.token = token;
        callback.onPaymentFailed(error, token);
    }

    @Override
    public void close() {
        if (processor != null) processor.close();
    }

    @Override
    public void onCancel() {
        notifyCancel();
    }

    @Override
    public void onExternalCancel() {
        notifyCancel();
    }

    @Override
    public void onError(Exception e, String token) {
        handleError(e, token);
    }

    /**
     * Reports the token currently held, which is null if no result, error or setToken call has set
     * it yet.
     */
    private void notifyCancel() {
        listener.hide();
        callback.onCanceled(token);
    }

    AnalyticsUtils(
            DisplayContext context,
            PaymentClient api,
            ProgressController listener,
            PaymentResultListener callback) {
        this.context = context;
        this.api = api;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Relay path: without an app callback scheme in the options it fails at once with a
     * BusinessException from strings[0] and code -1, and builds no request; with one, it builds a
     * payment URL limited to the single PAYPAL method and hands it to a RelayHandler that reports
     * back to this object.
     */
    private void startPayPal(Payment payment,
                                    PaymentOptions options,
                                    Credentials merchant) {

        if (options.getAppCallbackScheme() != null) {
            final List<PaymentMethod> methods = Collections.singletonList(new PaymentMethod(PaymentMethodType.PAYPAL));

            final String request = api.createPaymentUrl(payment, options, methods, token);
            RelayHandler mgr = RelayHandler.create(context.getActivity(), this, merchant);
            mgr.startRelay(request);
        } else {
            callback.onPaymentFailed(new BusinessException(
                    strings[0], -1,
                    PaymentMethodType.PAYPAL), token);
        }
    }

    /**
     * Fallback path: replaces processor with a new one that reports to this object, builds a
     * signed body for the single PAYPAL method with the current token and a null last argument,
     * and runs the processor's task directly on the calling thread.
     */
    private void startFallbackFlow(Payment payment, PaymentOptions options, Credentials merchant) {
        processor = new WebPaymentProcessor(context, merchant, listener, this);
        PaymentMethod method = new PaymentMethod(PaymentMethodType.PAYPAL);

        final List<PaymentMethod> methods = Collections.singletonList(method);
        final HttpRequestBody body = api.buildSignedRequest(payment, options, methods, token, null);

        processor.newPaymentTask(method, body).run();
    }

    /**
     * Looks up the app's own package with flags 0 and returns its versionName; when the package
     * manager cannot find it, logs strings[1] and returns strings[2] instead of throwing.
     */
    private static String readVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.logWarning(strings[1]);
            return strings[2];
        }
    }

    /**
     * Queues the event task on the main looper, so it runs later on the UI thread whichever thread
     * calls this.
     */
    static void postOnMainThread(Context context, String type) {
        final Runnable runnable = new AnalyticsEventTask(type, context);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    private void startPaymentFlow(Payment payment, PaymentOptions options,
                                  Credentials merchant) {
        if (RelayHandler.isAvailable(new PaymentMethod(PaymentMethodType.PAYPAL).getType(), context.getActivity())) {
            startPayPal(payment, options, merchant);
        } else {
            startFallbackFlow(payment, options, merchant);
        }
    }

    static PaymentResultListener getCallback(AnalyticsUtils utils) {
        return utils.callback;
    }

    static String getToken(AnalyticsUtils utils) {
        return utils.token;
    }

    static void runPaymentFlow(AnalyticsUtils utils, Payment payment, PaymentOptions options,
                               Credentials merchant) {
        utils.startPaymentFlow(payment, options, merchant);
    }

    static DisplayContext getContext(AnalyticsUtils utils) {
        return utils.context;
    }

    /**
     * Returns the value it stored, so callers can assign and use it in one expression.
     */
    static String setToken(AnalyticsUtils utils, String token) {
        utils.token = token;
        return token;
    }

    static PaymentClient getApi(AnalyticsUtils utils) {
        return utils.api;
    }

    static ProgressController getListener(AnalyticsUtils utils) {
        return utils.listener;
    }

    static String getVersionName(Context context) {
        return readVersionName(context);
    }

    // Decodes a string masked with a repeating five-value key
    private static String decode(String value) {
        // Each char is XORed with a key chosen by its position modulo 5; positions 1 and 4 both
        // take the default key. The result is interned.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 66;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 59;
                    break;
                default:
                    key = 122;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

}
