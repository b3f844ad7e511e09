/*
 * Runs one payment process on Android from start to a final state, reporting each state change to
 * a ProcessStateListener. A constructor picks the flow: a single card, a payment with one or more
 * methods, an authorization request, an alias request, or an order reference. start() moves
 * NOT_STARTED to STARTED, builds the PaymentClient, validates the methods and then dispatches.
 * Method-specific handlers run their tasks on one single-thread executor and report back through
 * the callback methods here, which update reference and alias and then call refresh() or
 * complete(). ERROR, CANCELED and COMPLETED are final: each hides progress, notifies the listener
 * and shuts the executor down, and package helpers reach private state through the static ...Of
 * methods.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLException;

/**
 * Each handler this class creates is given `this`, so this instance receives all of their results
 * and failures through the callback interfaces it implements.
 */
class PaymentProcessor
        implements PaymentCallback, CardAliasListener, GooglePayResultCallback,
        PaymentCallbacks, PaymentFlowCallback, PaymentResultListener, DialogCallback, TwintResultCallback {

    private static final String SAVED_ALIAS_KEY;
    /**
     * Logged at debug level by executeOn when a task is not submitted.
     */
    private static final String FAILURE_MESSAGE;
    /**
     * Shared-preferences file name that getStoredUrlOverride reads the client URL override from.
     */
    private static final String PREFS_NAME;
    /**
     * Key inside that preferences file whose value becomes the PaymentClient URL override.
     */
    private static final String PREFS_KEY;
    /**
     * A BusinessException with this error code is turned into an SSLException in handleException
     * before it is stored as the error.
     */
    private static final int CERTIFICATE_ERROR_CODE = 1020;
    /**
     * Holds 28 entries, indices 0 to 27, filled by the static block and used for log text,
     * exception messages and device-info keys.
     */
    private static final String[] STRINGS;
    /**
     * Set by the alias callbacks and startAliasCard, and cleared on completion unless the options
     * mark a recurring payment. Callers read it through getAliasPaymentMethod only in COMPLETED.
     */
    private volatile AliasPaymentMethod aliasPaymentMethod;
    /**
     * Kept so that executeQueued can submit the same completion task again while the state is
     * IN_COMPLETION.
     */
    private Runnable completionRunnable;
    /**
     * Written only by handleException, when the process first enters ERROR, so later failures
     * never replace the first one.
     */
    private volatile Exception error;
    /**
     * Can only change before start(); helper classes read it through isManualCompletionOf.
     */
    private boolean manualCompletion;
    private PaymentClient connection;
    private Payment payment;
    private String merchantId;
    private PaymentOptions options;
    /**
     * The most recent request task. executeQueued submits it again while the state is STARTED.
     */
    private Runnable pendingRunnable;
    /**
     * Volatile because callbacks and the executor thread read and write it. Terminal changes in
     * cancel and handleException happen under the instance lock.
     */
    private volatile PaymentProcessState processState;
    /**
     * Transaction reference. Most callbacks overwrite it, while handleErrorFrom and
     * handleException fill it only while it is still null.
     */
    private volatile String reference;
    private DisplayContext displayContext;
    private boolean testMode;
    private ProgressController progress;
    private ProcessStateListener stateNotifier;
    private Credentials credentials;
    /**
     * The handler whose task is currently running; cancel() closes it.
     */
    private PaymentHandler activeTask;
    /**
     * Single-thread executor, so tasks run one at a time in submission order. It is shut down on
     * every terminal transition, which is why executeOn checks the state before submitting.
     */
    private ExecutorService executor;
    /**
     * Computed in resume(): true when the chosen method is an alias or a credit card. startRequest
     * reads it to decide whether to pay with the stored alias.
     */
    private boolean aliasFlow;
    private AliasRequest aliasRequest;
    private List<PaymentMethod> paymentMethods;
    private PaymentMethod paymentMethod;
    private PaymentAuthorizationRequest authorizationRequest;
    private String orderReference;

    // Decodes the XOR-masked string table; the state selects where each decoded value is stored.
    static {
        String[] strings = new String[28];
        String savedAliasKey = null;
        String prefsKey = null;
        String failureMessage = null;
        String prefsName = null;
        String encoded = "";
        // Starting at state 27 fills the four named constants first. The default branch (state -1)
        // then writes slot 0, states 0 to 25 write slots 1 to 26, and state 26 writes slot 27 and
        // leaves the outer loop.
        int state = 27;
        int index = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int xorPending;
            if (length <= 1) {
                xorPending = 1;
            } else {
                xorPending = 0;
            }
            while (true) {
                if (xorPending != 0) {
                    int next = pos;
                    while (true) {
                        char c = chars[pos];
                        int mod = next % 5;
                        // The XOR key for each character is one of five fixed values, chosen by
                        // the character's position modulo 5.
                        chars[pos] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 112 : 7 : 8 : 97 : 127));
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
                    xorPending = 0;
                    continue;
                }
                if (length <= pos) {
                    // Interning gives the table the same String instances as any equal constants.
                    String value = new String(chars).intern();
                    switch (state) {
                        case 0:
                            strings[index] = value;
                            encoded = "";
                            state = 1;
                            index = 2;
                            break;
                        case 1:
                            strings[index] = value;
                            encoded = "";
                            state = 2;
                            index = 3;
                            break;
                        case 2:
                            strings[index] = value;
                            encoded = "";
                            state = 3;
                            index = 4;
                            break;
                        case 3:
                            strings[index] = value;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            strings[index] = value;
                            encoded = "";
                            state = 5;
                            index = 6;
                            break;
                        case 5:
                            strings[index] = value;
                            encoded = "";
                            state = 6;
                            index = 7;
                            break;
                        case 6:
                            strings[index] = value;
                            encoded = "";
                            state = 7;
                            index = 8;
                            break;
                        case 7:
                            strings[index] = value;
                            encoded = "";
                            state = 8;
                            index = 9;
                            break;
                        case 8:
                            strings[index] = value;
                            encoded = "";
                            state = 9;
                            index = 10;
                            break;
                        case 9:
                            strings[index] = value;
                            encoded = "";
                            state = 10;
                            index = 11;
                            break;
                        case 10:
                            strings[index] = value;
                            encoded = "";
                            state = 11;
                            index = 12;
                            break;
                        case 11:
                            strings[index] = value;
                            encoded = "";
                            state = 12;
                            index = 13;
                            break;
                        case 12:
                            strings[index] = value;
                            encoded = "";
                            state = 13;
                            index = 14;
                            break;
                        case 13:
                            strings[index] = value;
                            encoded = "";
                            state = 14;
                            index = 15;
                            break;
                        case 14:
                            strings[index] = value;
                            encoded = "";
                            state = 15;
                            index = 16;
                            break;
                        case 15:
                            strings[index] = value;
                            encoded = "";
                            state = 16;
                            index = 17;
                            break;
                        case 16:
                            strings[index] = value;
                            encoded = "";
                            state = 17;
                            index = 18;
                            break;
                        case 17:
                            strings[index] = value;
                            encoded = "";
                            state = 18;
                            index = 19;
                            break;
                        case 18:
                            strings[index] = value;
                            index = 20;
                            encoded = "";
                            state = 19;
                            break;
                        case 19:
                            strings[index] = value;
                            index = 21;
                            state = 20;
                            encoded = "";
                            break;
                        case 20:
                            strings[index] = value;
                            index = 22;
                            state = 21;
                            encoded = "";
                            break;
                        case 21:
                            strings[index] = value;
                            index = 23;
                            state = 22;
                            encoded = "";
                            break;
                        case 22:
                            strings[index] = value;
                            index = 24;
                            state = 23;
                            encoded = "";
                            break;
                        case 23:
                            strings[index] = value;
                            index = 25;
                            state = 24;
                            encoded = "";
                            break;
                        case 24:
                            strings[index] = value;
                            index = 26;
                            state = 25;
                            encoded = "";
                            break;
                        case 25:
                            strings[index] = value;
                            state = 26;
                            encoded = "";
                            index = 27;
                            break;
                        case 26:
                            strings[index] = value;
                            break decode;
                        case 27:
                            savedAliasKey = value;
                            encoded = "";
                            state = 28;
                            break;
                        case 28:
                            prefsKey = value;
                            state = 29;
                            encoded = "";
                            break;
                        case 29:
                            failureMessage = value;
                            state = 30;
                            encoded = "";
                            break;
                        case 30:
                            prefsName = value;
                            state = -1;
                            encoded = "";
                            break;
                        default:
                            strings[index] = value;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                xorPending = 1;
            }
        }
        // The finals are assigned only after the loop ends, so each one is written exactly once.
        STRINGS = strings;
        SAVED_ALIAS_KEY = savedAliasKey;
        PREFS_KEY = prefsKey;
        FAILURE_MESSAGE = failureMessage;
        PREFS_NAME = prefsName;
    }

    /**
     * Does nothing if the process is already final, so a late success cannot replace an error or a
     * cancel. The listener is notified before shutdownNow, so it sees COMPLETED before any running
     * task is interrupted.
     */
    private void complete()
    {
        if(processState == PaymentProcessState.ERROR || processState == PaymentProcessState.CANCELED || processState == PaymentProcessState.COMPLETED)
            return;
        if(!getOptions().isRecurringPayment())
            aliasPaymentMethod = null;
        ViewUtils.hideProgress(progress);
        processState = PaymentProcessState.COMPLETED;
        notifyListener();
        executor.shutdownNow();
    }

    /**
     * Returns the first method of the requested type, or null if there is none. When flowFlag is
     * non-zero the loop stops after the first element, so only that element is compared.
     */
    private PaymentMethod findMethodOfType(Collection<PaymentMethod> collection, PaymentMethodType paymentmethodtype)
    {
        int flag = PaymentMethodType.flowFlag;
        for(PaymentMethod paymentmethod : collection)
        {
            if(paymentmethod.getType() == paymentmethodtype)
                return paymentmethod;
            if(flag != 0)
                break;
        }
        return null;
    }

    /**
     * Sends a signed request for just this method. A PaymentAppChecker is attached only for
     * PFCARD. The task is kept as pendingRunnable so it can be submitted again, and the router is
     * kept as activeTask so cancel() can close it.
     */
    private void startWithMethod(PaymentMethod paymentmethod)
    {
        List list = Collections.singletonList(paymentmethod);
        PaymentAppChecker paymentappchecker = null;
        if(paymentmethod.getType() == PaymentMethodType.PFCARD)
            paymentappchecker = new PaymentAppChecker(displayContext, testMode);
        HttpRequestBody request = connection.buildSignedRequest(payment, options, list, reference, paymentappchecker);
        PaymentCallbackRouter taskfactory = new PaymentCallbackRouter(displayContext, credentials, progress, this);
        Runnable runnable = pendingRunnable = taskfactory.createRequestTask(request);
        activeTask = taskfactory;
        executeOn(runnable);
    }

    /**
     * An HTTP failure shows the cancelable network-error dialog instead of failing the process.
     * With flowFlag zero it stops there, and every other exception goes to handleException.
     */
    @Override
    public void onTaskError(Exception exception, String s)
    {
        reference = s;
        if(exception instanceof HttpException)
        {
            showNetworkErrorDialog(true);
            if(PaymentMethodType.flowFlag == 0)
                return;
        }
        handleException(exception);
    }

    /**
     * Accepts BusinessException, RuntimeException and SSLException; any other type throws
     * IllegalArgumentException at once. The first failure of a live process moves it to ERROR. Any
     * later failure is only logged.
     */
    private void handleException(Exception exception)
        throws IllegalArgumentException
    {
        if(!(exception instanceof BusinessException))
        {
            if(!(exception instanceof RuntimeException) && !(exception instanceof SSLException))
                throw new IllegalArgumentException(STRINGS[26]);
        }
        if(exception instanceof BusinessException)
        {
            BusinessException businessexception = (BusinessException)exception;
            // Fills in a missing method type, taking it from the chosen paymentMethod first and
            // from aliasPaymentMethod second.
            if(businessexception.getPaymentMethodType() == null)
            {
                PaymentMethodType paymentmethodtype = null;
                PaymentMethod paymentmethod = paymentMethod;
                if(paymentmethod != null)
                    paymentmethodtype = paymentmethod.getType();
                else
                if(aliasPaymentMethod != null)
                    paymentmethodtype = aliasPaymentMethod.getType();
                businessexception.setPaymentMethodType(paymentmethodtype);
            }
            if(reference == null)
                reference = businessexception.getReference();
            if(businessexception.getErrorCode() == CERTIFICATE_ERROR_CODE)
                exception = new SSLException(exception.getMessage());
        }
        boolean failed = false;
        synchronized(this)
        {
            // With flowFlag zero, the warning is logged only when the process was already final,
            // that is, for a failure that was ignored.
            boolean logIgnored = true;
            if(processState != PaymentProcessState.ERROR && processState != PaymentProcessState.CANCELED && processState != PaymentProcessState.COMPLETED)
            {
                Exception failure = exception;
                // A RuntimeException that is not already a TechnicalException is wrapped, so
                // getError() returns a TechnicalException for those failures. An SSLException is
                // stored unchanged.
                if((exception instanceof RuntimeException) && !(exception instanceof TechnicalException))
                    failure = new TechnicalException(STRINGS[24], exception);
                error = failure;
                processState = PaymentProcessState.ERROR;
                failed = true;
                logIgnored = PaymentMethodType.flowFlag != 0;
            }
            if(logIgnored)
                Logger.warn(STRINGS[25] + processState + STRINGS[7], exception);
        }
        // The UI and listener work runs outside the lock, and only for the call that made the
        // change to ERROR.
        if(failed)
        {
            ViewUtils.hideProgress(progress);
            notifyListener();
            executor.shutdownNow();
        }
    }

    /**
     * Allowed only in NOT_STARTED; once start() has run, it throws.
     */
    void setManualCompletion(boolean flag)
        throws IllegalStateException
    {
        if(processState != PaymentProcessState.NOT_STARTED)
            throw new IllegalStateException(STRINGS[14]);
        manualCompletion = flag;
    }
    
    /**
     * Card flow tied to an order reference. merchantId stays null here. paymentMethod holds the
     * result of clone(), while paymentMethods holds the passed card object itself.
     */
    PaymentProcessor(DisplayContext displaycontext, ProcessStateListener listener, String s, PaymentMethodCreditCard paymentmethodcreditcard)
    {
        executor = Executors.newSingleThreadExecutor();
        aliasFlow = false;
        initializeWithReference(displaycontext, listener, null);
        paymentMethod = paymentmethodcreditcard.clone();
        paymentMethods = new ArrayList<>();
        paymentMethods.add(paymentmethodcreditcard);
        orderReference = s;
    }

    /**
     * Single-method payment flow. validate() runs on a credit card before clone() is taken, and
     * the list holds that clone.
     */
    PaymentProcessor(DisplayContext displaycontext, ProcessStateListener listener, Payment payment1, PaymentMethod paymentmethod)
    {
        executor = Executors.newSingleThreadExecutor();
        aliasFlow = false;
        initializeWithPayment(displaycontext, listener, payment1);
        if(paymentmethod instanceof PaymentMethodCreditCard)
            ((PaymentMethodCreditCard)paymentmethod).validate();
        paymentMethod = paymentmethod.clone();
        paymentMethods = new ArrayList<>();
        paymentMethods.add(paymentMethod);
    }

    /**
     * Unlike onTaskError, this keeps an existing reference and uses s only when none is set. An
     * HTTP failure shows the dialog if the process is live and logs a warning if it is final. With
     * flowFlag zero it never reaches handleException.
     */
    private void handleErrorFrom(Exception exception, String s)
        throws IllegalArgumentException
    {
        int flag = PaymentMethodType.flowFlag;
        if(reference == null)
            reference = s;
        if(exception instanceof HttpException)
        {
            if(processState != PaymentProcessState.ERROR && processState != PaymentProcessState.CANCELED && processState != PaymentProcessState.COMPLETED)
            {
                showNetworkErrorDialog(true);
                if(flag == 0)
                    return;
            }
            Logger.warn(STRINGS[8] + processState + STRINGS[7], exception);
            if(flag == 0)
                return;
        }
        handleException(exception);
    }

    /**
     * The completion task is stored in completionRunnable before it is queued, so executeQueued
     * can submit it again.
     */
    private void runCompletion()
    {
        completionRunnable = new RefreshRunnable(this);
        executeOn(completionRunnable);
    }

    /**
     * The static ...Of methods let package helper classes such as the runnables and dialog
     * listeners reach private members of a given processor.
     */
    static void completeFrom(PaymentProcessor processor)
    {
        processor.complete();
    }

    /**
     * The retry button is always present. The cancel button, and the cancel flag passed to the key
     * listener, depend on flag. Touching outside the dialog does not dismiss it.
     */
    private Dialog buildNetworkErrorDialog(boolean flag)
    {
        IResourceProvider iresourceprovider = displayContext.getResourceProvider();
        AlertDialog.Builder builder = new AlertDialog.Builder(displayContext.getActivity());
        Context context = displayContext.getContext();
        builder.setTitle(iresourceprovider.getNWErrorDialogTitleText(context));
        builder.setMessage(iresourceprovider.getNWErrorDialogMessageText(context));
        builder.setPositiveButton(iresourceprovider.getNWErrorButtonRetryText(context), new DialogClickListener(this));
        if(flag)
            builder.setNegativeButton(iresourceprovider.getNWErrorButtonCancelText(context), new CancelClickListener(this));
        Dialog dialog = builder.create();
        dialog.setOnKeyListener(new DialogKeyListener(this, flag, dialog));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private String getLogTag()
    {
        return STRINGS[9];
    }

    /**
     * Copies the current credit card, if there is one, onto the request, then loads that request's
     * methods. setPaymentMethods uses connection, so this must run after start() has created it.
     */
    @Override
    public void sendAliasRequest(AliasRequest aliasrequest)
    {
        merchantId = aliasrequest.getMerchantId();
        aliasRequest = aliasrequest;
        PaymentMethod paymentmethod = paymentMethod;
        if(paymentmethod instanceof PaymentMethodCreditCard)
            aliasrequest.setCreditCard((PaymentMethodCreditCard)paymentmethod);
        setPaymentMethods(aliasRequest.getPaymentMethods());
    }

    /**
     * Credentials come from the options' callback scheme and testMode and are built before the
     * client. If SSL setup fails, handleSecurityError has already moved the process to ERROR; the
     * client is still returned and the failure is logged.
     */
    private PaymentClient createConnection()
    {
        credentials = new Credentials(options.getAppCallbackScheme(), testMode);
        PaymentClient paymentclient = new PaymentClient(buildDeviceInfo(), merchantId, orderReference, testMode, credentials);
        paymentclient.setUrlOverride(getStoredUrlOverride());
        if(!configureConnection(paymentclient))
            Logger.error(STRINGS[12]);
        return paymentclient;
    }

    /**
     * Authorization flow. start() goes straight to resume(), which only calls refresh().
     */
    PaymentProcessor(DisplayContext displaycontext, ProcessStateListener listener, PaymentAuthorizationRequest paymentauthorizationrequest)
    {
        executor = Executors.newSingleThreadExecutor();
        aliasFlow = false;
        authorizationRequest = paymentauthorizationrequest;
        initializeWithReference(displaycontext, listener, paymentauthorizationrequest.getMerchantId());
    }

    PaymentOptions getOptions()
    {
        return options;
    }

    /**
     * If the response names an unknown method identifier, only the reference is updated. Otherwise
     * each missing piece is filled in: the method, the alias (when one is present) and the
     * recurring flag. refresh() is queued in both cases.
     */
    private void applyAliasResult(PaymentResponse2 aliasresult)
    {
        reference = aliasresult.getReference();
        PaymentMethodType paymentmethodtype = PaymentMethodType.getPaymentMethodTypeByIdentifier(aliasresult.getPaymentMethod());
        if(paymentmethodtype != null)
        {
            if(paymentMethod == null)
                paymentMethod = new PaymentMethod(paymentmethodtype);
            if(aliasPaymentMethod == null && aliasresult.getAlias() != null)
                aliasPaymentMethod = AliasPaymentMethodFactory.create(aliasresult);
            if(aliasresult.getRecurring() != null)
                options.setRecurringPayment(aliasresult.getRecurring());
        }
        refresh();
    }

    /**
     * Order-reference flow: a PaymentController task uses the existing connection and the current
     * options.
     */
    private void startAuthorization()
    {
        pendingRunnable = (new PaymentController(connection, progress, this)).newRequestTask(orderReference, options);
        executeOn(pendingRunnable);
    }

    /**
     * Returns true when one of the five listed types was started. Any other type returns false, so
     * callers fall back to a generic signed request.
     */
    private boolean startForType(PaymentMethodType type)
    {
        int flag = PaymentMethodType.flowFlag;
        // With a non-zero flag each case falls through to the next handler.
        switch(type)
        {
        case GOOGLE_PAY:
            startGooglePay();
            if(flag == 0)
                return true;
        case PAYPAL:
            startRedirectPayment();
            if(flag == 0)
                return true;
        case PFCARD:
            startPayment();
            if(flag == 0)
                return true;
        case SAMSUNG_PAY:
            startSamsungPay();
            if(flag == 0)
                return true;
        case TWINT:
            startTwint();
            return flag == 0;
        default:
            return false;
        }
    }

    /**
     * With an alias request it starts with the merchant id, and otherwise it pays the current
     * payment. The handler gets the shared executor so its follow-up work runs on the same thread.
     */
    private void startTwint()
    {
        TwintPaymentHandler twintHandler = new TwintPaymentHandler(displayContext.getActivity(), executor, connection, progress, getOptions(), this);
        if(aliasRequest != null)
        {
            pendingRunnable = twintHandler.createStartTask(merchantId);
            if(PaymentMethodType.flowFlag != 0)
                pendingRunnable = twintHandler.createPaymentTask(payment);
        }
        else
        {
            pendingRunnable = twintHandler.createPaymentTask(payment);
        }
        executeOn(pendingRunnable);
    }

    /**
     * Priority order: an authorization request only triggers refresh, an alias request goes to
     * startAliasRequest, and everything else goes to dispatchByMethod. With flowFlag zero only the
     * first matching branch runs.
     */
    private void resume()
    {
        int flag = PaymentMethodType.flowFlag;
        PaymentMethod paymentmethod = paymentMethod;
        aliasFlow = (paymentmethod instanceof AliasPaymentMethod) || (paymentmethod instanceof PaymentMethodCreditCard);
        if(authorizationRequest != null)
        {
            refresh();
            if(flag == 0)
                return;
        }
        if(aliasRequest != null)
        {
            startAliasRequest();
            if(flag == 0)
                return;
        }
        dispatchByMethod();
    }

    /**
     * Throws if called before start() and does nothing once final. The state is checked and
     * changed under the same lock handleException uses, so only one of them can end a live
     * process. The active task is closed before the listener hears CANCELED.
     */
    void cancel()
        throws IllegalStateException
    {
        synchronized(this)
        {
            if(processState == PaymentProcessState.NOT_STARTED)
                throw new IllegalStateException(STRINGS[11]);
            if(processState == PaymentProcessState.CANCELED || processState == PaymentProcessState.ERROR)
                return;
            if(processState == PaymentProcessState.COMPLETED)
                return;
            processState = PaymentProcessState.CANCELED;
        }
        PaymentHandler task = activeTask;
        if(task != null)
            task.close();
        ViewUtils.hideProgress(progress);
        notifyListener();
        executor.shutdownNow();
    }

    /**
     * Each method is stored as a clone. A default paymentMethod is picked only when the collection
     * has exactly one entry. When flowFlag is non-zero, the constructor returns after copying the
     * first element.
     */
    PaymentProcessor(DisplayContext displaycontext, ProcessStateListener listener, Payment payment1, Collection<PaymentMethod> collection)
    {
        int flag = PaymentMethodType.flowFlag;
        executor = Executors.newSingleThreadExecutor();
        aliasFlow = false;
        initializeWithPayment(displaycontext, listener, payment1);
        paymentMethods = new ArrayList<>();
        for(PaymentMethod paymentmethod : collection)
        {
            paymentMethods.add(paymentmethod.clone());
            if(flag != 0)
                return;
        }
        if(collection.size() == 1)
            paymentMethod = collection.iterator().next().clone();
    }

    /**
     * Card alias callback: it records the reference and alias, then queues a completion check
     * instead of finishing directly.
     */
    @Override
    public void onCardAliasCreated(String s, AliasPaymentMethodCreditCard aliaspaymentmethodcreditcard)
    {
        reference = s;
        aliasPaymentMethod = aliaspaymentmethodcreditcard;
        refresh();
    }

    /**
     * Device description sent with each request: two fixed entries plus manufacturer, model, OS
     * release, SDK level and target SDK. The target SDK is an empty string if the package lookup
     * fails.
     */
    private Map<String, String> buildDeviceInfo()
    {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put(STRINGS[19], STRINGS[20]);
        hashmap.put(STRINGS[17], STRINGS[9]);
        hashmap.put(STRINGS[21], Build.MANUFACTURER);
        hashmap.put(STRINGS[18], Build.MODEL);
        hashmap.put(STRINGS[23], Build.VERSION.RELEASE);
        hashmap.put(STRINGS[16], Integer.toString(Build.VERSION.SDK_INT));
        hashmap.put(STRINGS[22], getTargetSdkVersion());
        return hashmap;
    }

    /**
     * Reached through startRequestOf. An authorization request is authorized as it is. A
     * non-Google-Pay alias in alias flow is paid with its reference, with a CVV only when
     * paymentMethod is a credit card. Otherwise a plain payment is authorized, and only when there
     * is no alias request.
     */
    private void startRequest()
    {
        int flag = PaymentMethodType.flowFlag;
        PaymentProcessor2 paymentprocessor2 = new PaymentProcessor2(connection, progress, options, this);
        if(authorizationRequest != null)
        {
            paymentprocessor2.authorize(authorizationRequest);
            if(flag == 0)
                return;
        }
        if(aliasFlow && aliasPaymentMethod != null && aliasPaymentMethod.getType() != PaymentMethodType.GOOGLE_PAY)
        {
            PaymentMethod paymentmethod = paymentMethod;
            // The CVV is read from paymentMethod, not from the alias, so an alias reached through
            // a non-card method sends null.
            String cvv = paymentmethod instanceof PaymentMethodCreditCard ? ((PaymentMethodCreditCard)paymentmethod).getStringCVV() : null;
            paymentprocessor2.startPayment(displayContext.getContext(), aliasPaymentMethod, reference, payment, cvv);
            if(flag == 0)
                return;
        }
        if(aliasRequest == null)
            paymentprocessor2.authorizeWithPayment(reference, payment);
    }

    /**
     * Refuses to submit once the process is final, because the executor has been shut down by then
     * and execute would be rejected. With flowFlag non-zero the debug line is written even after a
     * submit.
     */
    private void executeOn(Runnable runnable)
    {
        if(processState != PaymentProcessState.CANCELED && processState != PaymentProcessState.ERROR && processState != PaymentProcessState.COMPLETED)
        {
            executor.execute(runnable);
            if(PaymentMethodType.flowFlag == 0)
                return;
        }
        Logger.debug(FAILURE_MESSAGE);
    }

    PaymentMethodType getPaymentMethodType()
    {
        PaymentMethod paymentmethod = paymentMethod;
        if(paymentmethod != null)
            return paymentmethod.getType();
        return null;
    }

    /**
     * Reads targetSdkVersion from this app's ApplicationInfo.
     */
    private String getTargetSdkVersion()
    {
        String s = "";
        try
        {
            Context context = displayContext.getContext();
            s = Integer.toString(context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion);
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            // leaves the version empty
        }
        return s;
    }

    @Override
    public void onAliasCreated(String s, AliasPaymentMethod aliaspaymentmethod)
    {
        reference = s;
        aliasPaymentMethod = aliaspaymentmethod;
        refresh();
    }

    /**
     * Alias flows carry no caller payment, so one is built with amount 0 and the alias request's
     * currency. The refno comes from the merchant property under STRINGS[3], or else from a random
     * value between 0 and 2147483646. aliasRequest must not be null.
     */
    private Payment buildPayment()
    {
        Map<String, String> merchantProperties = options.getMerchantProperties();
        String refno;
        if(merchantProperties.containsKey(STRINGS[3]) && PaymentMethodType.flowFlag == 0)
            refno = merchantProperties.get(STRINGS[3]);
        else
            refno = Integer.toString(new Random().nextInt(Integer.MAX_VALUE));
        return new Payment(merchantId, aliasRequest.getCurrencyCode(), refno, 0, null);
    }

    /**
     * When there is no alias request and a reference exists, the payment is sent in the background
     * first. Then an HTTP failure shows the dialog, any other exception fails the process, and a
     * null exception counts as a cancel.
     */
    @Override
    public void onPaymentFailed(Exception exception, String s)
    {
        int flag = PaymentMethodType.flowFlag;
        reference = s;
        if(aliasRequest == null && s != null)
            connection.sendInBackground(payment, reference, options.getMerchantProperties());
        if(exception instanceof HttpException)
        {
            showNetworkErrorDialog(true);
            if(flag == 0)
                return;
        }
        if(exception != null)
        {
            handleException(exception);
            if(flag == 0)
                return;
        }
        cancel();
    }

    /**
     * The state check, the move to STARTED and the first notification share one lock, so a second
     * call throws. Routing then follows the constructor used: order reference, then authorization
     * request, then loading the methods before StartRunnable runs.
     */
    void start()
        throws IllegalStateException
    {
        int flag = PaymentMethodType.flowFlag;
        synchronized(this)
        {
            if(processState != PaymentProcessState.NOT_STARTED)
                throw new IllegalStateException(STRINGS[1]);
            String s = STRINGS[2] + getLogTag() + STRINGS[0] + getUserAgent() + "";
            Logger.info(s);
            processState = PaymentProcessState.STARTED;
            notifyListener();
        }
        connection = createConnection();
        PaymentMethodValidator paymentmethodvalidator = new PaymentMethodValidator(getOptions(), paymentMethods);
        paymentmethodvalidator.validate();
        if(orderReference != null)
        {
            startAuthorization();
            if(flag == 0)
                return;
        }
        if(authorizationRequest != null)
        {
            resume();
            if(flag == 0)
                return;
        }
        fetchThenRun(new StartRunnable(this));
    }

    /**
     * Valid only in ERROR; returns the first failure that handleException stored.
     */
    Exception getError()
        throws IllegalStateException
    {
        if(processState != PaymentProcessState.ERROR)
            throw new IllegalStateException(STRINGS[4]);
        return error;
    }

    /**
     * The dialog is always built and shown from a task posted to the main looper, whatever thread
     * reports the error.
     */
    private void showNetworkErrorDialog(boolean cancelable)
    {
        DialogShowTask notifymainrunnable = new DialogShowTask(this, cancelable);
        (new Handler(Looper.getMainLooper())).post(notifymainrunnable);
    }

    /**
     * Queues a direct card payment with the merchant properties and records the handler so
     * cancel() can close it.
     */
    private void startCreditCardPayment(Payment payment1, PaymentMethodCreditCard paymentmethodcreditcard)
    {
        CreditCardPaymentHandler cardpaymenttaskfactory = new CreditCardPaymentHandler(connection, this, displayContext, credentials, progress);
        Runnable runnable = pendingRunnable = cardpaymenttaskfactory.newCardTask(payment1, paymentmethodcreditcard, options.getMerchantProperties());
        activeTask = cardpaymenttaskfactory;
        executeOn(runnable);
    }

    /**
     * Alias-registration flow. It forces the recurring option so complete() keeps the alias. A
     * default method is chosen only when the request lists exactly one, and a supplied card is
     * validated here, before start().
     */
    PaymentProcessor(DisplayContext displaycontext, ProcessStateListener listener, AliasRequest aliasrequest)
    {
        executor = Executors.newSingleThreadExecutor();
        aliasFlow = false;
        initializeWithReference(displaycontext, listener, aliasrequest.getMerchantId());
        aliasRequest = aliasrequest;
        PaymentMethodCreditCard paymentmethodcreditcard = aliasrequest.getCreditCard();
        if((paymentMethods = aliasrequest.getPaymentMethods()).size() == 1)
            paymentMethod = paymentMethods.iterator().next();
        if(paymentmethodcreditcard != null)
            paymentmethodcreditcard.validate();
        getOptions().setRecurringPayment(true);
    }

    /**
     * Same as startCreditCardPayment, but pays with a stored card alias.
     */
    private void startAliasCardPayment(Payment payment1, AliasPaymentMethodCreditCard aliaspaymentmethodcreditcard)
    {
        CreditCardPaymentHandler cardpaymenttaskfactory = new CreditCardPaymentHandler(connection, this, displayContext, credentials, progress);
        Runnable runnable = pendingRunnable = cardpaymenttaskfactory.newAliasTask(payment1, aliaspaymentmethodcreditcard, options.getMerchantProperties());
        activeTask = cardpaymenttaskfactory;
        executeOn(runnable);
    }

    /**
     * A completion check is queued on the executor instead of being run inline, so it runs after
     * any tasks queued earlier.
     */
    private void refresh()
    {
        executeOn(new PaymentCompletionCheck(this));
    }

    static void startRequestOf(PaymentProcessor processor)
    {
        processor.startRequest();
    }

    /**
     * Same pattern as startTwint: a start task for alias requests, a payment task otherwise, and
     * both use the shared executor.
     */
    private void startGooglePay()
    {
        GooglePayHandler handler = GooglePayHandler.create(executor, displayContext.getActivity(), connection, progress, getOptions().getGooglePayConfig(), testMode, this);
        if(aliasRequest != null)
        {
            pendingRunnable = handler.createStartTask();
            if(PaymentMethodType.flowFlag != 0)
                pendingRunnable = handler.startPayment(payment);
        }
        else
        {
            pendingRunnable = handler.startPayment(payment);
        }
        executeOn(pendingRunnable);
    }

    /**
     * Replaces the method list and picks its only entry as the default, but only if nothing has
     * been chosen yet. It then updates the client's merchant id and starts through the method
     * loader again.
     */
    private void setPaymentMethods(List<PaymentMethod> list)
    {
        if(paymentMethod == null && list.size() == 1)
            paymentMethod = list.get(0);
        paymentMethods = list;
        connection.setMerchantId(merchantId);
        fetchThenRun(new StartRunnable(this));
    }

    /**
     * The network dialog shown here has no cancel button, so the user can only retry.
     */
    @Override
    public void onFailure(Exception exception, String s)
    {
        reference = s;
        if(exception instanceof HttpException)
        {
            showNetworkErrorDialog(false);
            if(PaymentMethodType.flowFlag == 0)
                return;
        }
        handleException(exception);
    }

    /**
     * Takes merchantId from the payment and stores the result of payment.clone(), not the caller's
     * object.
     */
    private void initializeWithPayment(DisplayContext displaycontext, ProcessStateListener listener, Payment payment1)
    {
        initializeWithReference(displaycontext, listener, payment1.getMerchantId());
        payment = payment1.clone();
    }

    /**
     * PFCARD path: sends the single chosen method and always attaches a PaymentAppChecker.
     */
    private void startPayment()
    {
        List list = Collections.singletonList(paymentMethod);
        PaymentAppChecker paymentappchecker = new PaymentAppChecker(displayContext, testMode);
        HttpRequestBody request = connection.buildSignedRequest(payment, options, list, reference, paymentappchecker);
        PaymentCallbackRouter taskfactory = new PaymentCallbackRouter(displayContext, credentials, progress, this);
        Runnable runnable = pendingRunnable = taskfactory.createRequestTask(request);
        activeTask = taskfactory;
        executeOn(runnable);
    }

    static PaymentProcessState getStateOf(PaymentProcessor processor)
    {
        return processor.processState;
    }

    /**
     * Twint is handled before buildPayment, so it starts with just the merchant id. After that,
     * the order is: a card carried by the request, then a typed start, then a generic
     * single-method request, and finally a request with all methods.
     */
    private void startAliasRequest()
    {
        int flag = PaymentMethodType.flowFlag;
        PaymentMethod paymentmethod = paymentMethod;
        if(paymentmethod != null && paymentmethod.getType() == PaymentMethodType.TWINT)
        {
            startTwint();
            if(flag == 0)
                return;
        }
        payment = buildPayment();
        if(aliasRequest.getCreditCard() != null)
        {
            startCreditCardPayment(payment, aliasRequest.getCreditCard());
            if(flag == 0)
                return;
        }
        PaymentMethod current = paymentMethod;
        if(current != null)
        {
            if(startForType(current.getType()))
                return;
            startWithMethod(paymentMethod);
            if(flag == 0)
                return;
        }
        startCardPayment();
    }

    static PaymentMethod getMethodOf(PaymentProcessor processor)
    {
        return processor.paymentMethod;
    }

    /**
     * Shared setup for every constructor: state NOT_STARTED, fresh default options, and the dialog
     * and progress indicator bound to the display context. Options set by callers therefore start
     * from defaults.
     */
    private void initializeWithReference(DisplayContext displaycontext, ProcessStateListener listener, String s)
    {
        stateNotifier = listener;
        processState = PaymentProcessState.NOT_STARTED;
        options = new PaymentOptions();
        merchantId = s;
        displayContext = displaycontext;
        displaycontext.createDialog(this);
        progress = new ProgressController(displayContext.getActivity(), getIndicatorMessage());
    }

    /**
     * Returns false if any of the three key or SSL setup exceptions occurs. In that case
     * handleSecurityError has already reported it as an SSLException.
     */
    private boolean configureConnection(PaymentClient paymentclient)
    {
        boolean flag = false;
        try
        {
            paymentclient.configureSsl(options.isCertificatePinning());
            flag = true;
        }
        catch(NoSuchAlgorithmException nosuchalgorithmexception)
        {
            handleSecurityError(nosuchalgorithmexception);
        }
        catch(KeyStoreException keystoreexception)
        {
            handleSecurityError(keystoreexception);
        }
        catch(KeyManagementException keymanagementexception)
        {
            handleSecurityError(keymanagementexception);
        }
        return flag;
    }

    /**
     * Fallback routing: a credit card pays directly, an alias goes through startAliasCard, a known
     * type uses its handler, and any other method sends a generic request. With no chosen method,
     * all methods are offered.
     */
    private void dispatchByMethod()
    {
        int flag = PaymentMethodType.flowFlag;
        PaymentMethod paymentmethod = paymentMethod;
        if(paymentmethod != null)
        {
            if(paymentmethod instanceof PaymentMethodCreditCard)
            {
                startCreditCardPayment(payment, (PaymentMethodCreditCard)paymentmethod);
                if(flag == 0)
                    return;
            }
            if(paymentMethod instanceof AliasPaymentMethod)
            {
                startAliasCard();
                if(flag == 0)
                    return;
            }
            if(startForType(paymentMethod.getType()))
                return;
            startWithMethod(paymentMethod);
            if(flag == 0)
                return;
        }
        startCardPayment();
    }

    /**
     * A card alias is paid through the card handler, and a Google Pay alias through Google Pay.
     * Any other alias is itself the result and only needs the completion check. The final cast
     * relies on dispatchByMethod calling this only for an AliasPaymentMethod.
     */
    private void startAliasCard()
    {
        int flag = PaymentMethodType.flowFlag;
        PaymentMethod paymentmethod = paymentMethod;
        if(paymentmethod instanceof AliasPaymentMethodCreditCard)
        {
            aliasPaymentMethod = (AliasPaymentMethodCreditCard)paymentmethod;
            startAliasCardPayment(payment, (AliasPaymentMethodCreditCard)aliasPaymentMethod);
            if(flag == 0)
                return;
        }
        if(paymentMethod.getType() == PaymentMethodType.GOOGLE_PAY)
        {
            startGooglePay();
            if(flag == 0)
                return;
        }
        aliasPaymentMethod = (AliasPaymentMethod)paymentMethod;
        refresh();
    }

    @Override
    public void onAliasReceived(String s, AliasPaymentMethod aliaspaymentmethod)
    {
        reference = s;
        aliasPaymentMethod = aliaspaymentmethod;
        refresh();
    }

    /**
     * Allowed only in BEFORE_COMPLETION. This class never sets that state itself; helpers set it
     * through setStateOf.
     */
    void confirm()
        throws IllegalStateException
    {
        if(processState != PaymentProcessState.BEFORE_COMPLETION)
            throw new IllegalStateException(STRINGS[27]);
        runCompletion();
    }

    /**
     * Sends all methods in one signed request. A PaymentAppChecker is added only if PFCARD is
     * among them.
     */
    private void startCardPayment()
    {
        PaymentAppChecker paymentappchecker = findMethodOfType(paymentMethods, PaymentMethodType.PFCARD) != null ? new PaymentAppChecker(displayContext, testMode) : null;
        HttpRequestBody request = connection.buildSignedRequest(payment, options, paymentMethods, reference, paymentappchecker);
        PaymentCallbackRouter paymentcallbackrouter = new PaymentCallbackRouter(displayContext, credentials, progress, this);
        Runnable runnable = pendingRunnable = paymentcallbackrouter.createRequestTask(request);
        activeTask = paymentcallbackrouter;
        executeOn(runnable);
    }

    static boolean isAliasFlowOf(PaymentProcessor processor)
    {
        return processor.aliasFlow;
    }

    static PaymentOptions getOptionsOf(PaymentProcessor processor)
    {
        return processor.options;
    }

    static AliasRequest getAliasRequestOf(PaymentProcessor processor)
    {
        return processor.aliasRequest;
    }

    PaymentProcessState getProcessState()
    {
        return processState;
    }

    /**
     * Order-reference flow with no card; start() routes it to startAuthorization.
     */
    PaymentProcessor(DisplayContext displaycontext, ProcessStateListener listener, String s)
    {
        executor = Executors.newSingleThreadExecutor();
        aliasFlow = false;
        initializeWithReference(displaycontext, listener, null);
        paymentMethods = new ArrayList<>();
        orderReference = s;
    }

    /**
     * Creates an alias from the chosen method's type only when none exists yet and this is not an
     * authorization. In that case paymentMethod must be non-null. It then finishes directly,
     * without a completion check.
     */
    @Override
    public void onSuccess(String transactionId, String alias)
    {
        reference = transactionId;
        if(aliasPaymentMethod == null && authorizationRequest == null)
            aliasPaymentMethod = new AliasPaymentMethod(paymentMethod.getType(), alias);
        complete();
    }

    private String getIndicatorMessage()
    {
        return displayContext.getResourceProvider().getNWIndicatorMessageText(displayContext.getContext());
    }

    static void runCompletionOf(PaymentProcessor processor)
    {
        processor.runCompletion();
    }

    /**
     * Like sendAliasRequest, this uses connection, so it must run after start().
     */
    @Override
    public void sendPayment(Payment payment1, List<PaymentMethod> list)
    {
        merchantId = payment1.getMerchantId();
        payment = payment1;
        setPaymentMethods(list);
    }

    /**
     * No activeTask is recorded, so cancel() has no handler to close for Samsung Pay.
     */
    private void startSamsungPay()
    {
        pendingRunnable = new SamsungPayPaymentHandler(executor, displayContext.getContext(), connection, progress, getOptions().getSamsungPayConfig(), testMode, this).createTask(payment);
        executeOn(pendingRunnable);
    }

    @Override
    public void onPaymentCompleted(String s)
    {
        reference = s;
        complete();
    }

    /**
     * The returned helper is recorded as activeTask, so cancel() can close the redirect task.
     */
    private void startRedirectPayment()
    {
        AnalyticsUtils redirecttaskfactory = new AnalyticsUtils(displayContext, connection, progress, this);
        Runnable runnable = pendingRunnable = redirecttaskfactory.newPaymentTask(payment, options, credentials);
        activeTask = redirecttaskfactory;
        executeOn(runnable);
    }

    static void notifyListenerOf(PaymentProcessor processor)
    {
        processor.notifyListener();
    }

    /**
     * Called when the server picks a method type. A type with no dedicated handler fails with
     * IllegalArgumentException, whose message includes the type.
     */
    @Override
    public void onMethodType(PaymentMethodType paymentmethodtype)
    {
        paymentMethod = new PaymentMethod(paymentmethodtype);
        if(!startForType(paymentmethodtype))
            throw new IllegalArgumentException(STRINGS[15] + paymentmethodtype);
    }

    /**
     * Runs again after a network-error retry. The connection is reset first, then whichever task
     * belongs to the current state is submitted. In any other state it throws, with the state in
     * the message.
     */
    private void executeQueued()
        throws IllegalStateException
    {
        int flag = PaymentMethodType.flowFlag;
        connection.reset();
        if(processState == PaymentProcessState.STARTED)
        {
            executor.execute(pendingRunnable);
            if(flag == 0)
                return;
        }
        if(processState == PaymentProcessState.IN_COMPLETION)
        {
            executor.execute(completionRunnable);
            if(flag == 0)
                return;
        }
        throw new IllegalStateException(STRINGS[13] + processState);
    }

    /**
     * Lets helpers set intermediate states such as IN_COMPLETION. The terminal-state checks
     * elsewhere are bypassed.
     */
    static PaymentProcessState setStateOf(PaymentProcessor processor, PaymentProcessState paymentprocessstate)
    {
        processor.processState = paymentprocessstate;
        return paymentprocessstate;
    }

    @Override
    public void onPaymentInfo(PaymentResponse2 aliasresult)
    {
        applyAliasResult(aliasresult);
    }

    @Override
    public void onResult(String s)
    {
        reference = s;
        refresh();
    }

    /**
     * Called outside the lock by complete, cancel and handleException, but inside it by start.
     */
    private void notifyListener()
    {   
        stateNotifier.onStateChanged(this);
    }

    static boolean isManualCompletionOf(PaymentProcessor processor)
    {
        return processor.manualCompletion;
    }

    /**
     * Forces the method to PFCARD before opening the relay fragment with the given URL. The result
     * comes back through PostFinanceCallback.
     */
    @Override
    public void onUrl(String s)
    {
        paymentMethod = new PaymentMethod(PaymentMethodType.PFCARD);
        new PostFinanceRelayFragment().init(new PostFinanceCallback(this), displayContext.getActivity(), s);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the result is null when no override is stored.
     */
    private String getStoredUrlOverride()
    {
        return displayContext.getActivity().getSharedPreferences(PREFS_NAME, 0).getString(PREFS_KEY, null);
    }

    /**
     * Hides the progress indicator only when the activity is finishing, so a plain stop leaves it
     * in place.
     */
    void onActivityStopped()
    {
        Activity activity = displayContext.getActivity();
        if(activity.isFinishing())
            ViewUtils.hideProgress(progress);
    }

    /**
     * A finished signal without a result is treated as a cancel.
     */
    @Override
    public void onFinished()
    {
        cancel();
    }

    String getReference()
    {
        return reference;
    }

    @Override
    public void onCanceled(String s)
    {
        reference = s;
        cancel();
    }

    static void executeQueuedOf(PaymentProcessor processor)
        throws IllegalStateException
    {
        processor.executeQueued();
    }

    static Dialog buildDialogOf(PaymentProcessor processor, boolean flag)
    {
        return processor.buildNetworkErrorDialog(flag);
    }

    /**
     * Wraps key and SSL setup failures as an SSLException, one of the types handleException
     * accepts, so they end the process instead of throwing IllegalArgumentException.
     */
    private void handleSecurityError(Exception exception)
    {
        exception.printStackTrace();
        handleException(new SSLException(exception.getMessage(), exception));
    }

    @Override
    public void onError(Exception exception, String s)
    {
        handleErrorFrom(exception, s);
    }

    /**
     * createConnection and the payment handlers read this when they are built. Setting it after
     * start() does not affect a client that already exists.
     */
    void setTestMode(boolean flag)
    {
        testMode = flag;
    }

    static PaymentMethod setMethodOf(PaymentProcessor processor, PaymentMethod paymentmethod)
    {
        processor.paymentMethod = paymentmethod;
        return paymentmethod;
    }

    /**
     * The runnable runs only through MethodRemovalCallback, after PaymentMethodsLoader has
     * processed paymentMethods.
     */
    private void fetchThenRun(Runnable runnable)
    {
        (new PaymentMethodsLoader(displayContext, getOptions(), testMode)).load(paymentMethods, new MethodRemovalCallback(this, runnable));
    }

    static void failFrom(PaymentProcessor processor, Exception exception)
        throws IllegalArgumentException
    {
        processor.handleException(exception);
    }

    /**
     * Valid only in COMPLETED. The result can still be null, because complete() drops it for
     * non-recurring payments.
     */
    AliasPaymentMethod getAliasPaymentMethod()
        throws IllegalStateException
    {
        if(processState != PaymentProcessState.COMPLETED)
            throw new IllegalStateException(STRINGS[10]);
        return aliasPaymentMethod;
    }

    static List<PaymentMethod> getPaymentMethodsOf(PaymentProcessor processor)
    {
        return processor.paymentMethods;
    }

    /**
     * Combines the OS release and target SDK with the fixed parts from the string table; start()
     * logs it.
     */
    private String getUserAgent()
    {
        return STRINGS[6] + Build.VERSION.RELEASE + STRINGS[5] + getTargetSdkVersion();
    }

    static void resumeOf(PaymentProcessor processor)
    {
        processor.resume();
    }

}
