/*
 * Turns card data into an alias and reports it to a CardAliasListener. A CreditCardTask calls
 * authorizeCardFor to get the alias from the PaymentClient, stores an AliasPaymentTask from
 * newAliasTask as pendingTask, and runs it. The WebPaymentProcessor built in the constructor
 * reports back to this object through onSuccess, onError and onCancel. Between those steps, alias
 * and aliasCard hold the result in progress, and clearState resets them after each success,
 * failure or cancel. Static accessors let the task classes reach this private state.
 */
package ch.datatrans.payment;

import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * Handles credit card payment logic.
 *
 */
class CreditCardPaymentHandler implements PaymentHandler, WebPaymentListener {

    private final PaymentClient api;
    private final CardAliasListener ui;
    private final ProgressController listener;
    private final WebPaymentProcessor processor;
    /**
     * Set by CreditCardTask after the first authorization; while it is non-null, later runs of
     * that task reuse it instead of requesting a new alias.
     */
    private Runnable pendingTask;
    /**
     * Set by authorizeCard from the service result, by onError from its argument, or through
     * setAlias; reset by clearState.
     */
    private String alias;
    private AliasPaymentMethodCreditCard aliasCard;

    CreditCardPaymentHandler(PaymentClient api,
                                    CardAliasListener ui,
                                    DisplayContext context,
                                    Credentials merchant,
                                    ProgressController listener) {
        this.api = api;
        this.ui = ui;
        this.listener = listener;
        // The processor reports to this handler, so its outcomes arrive at onSuccess, onError and
        // onCancel.
        processor = new WebPaymentProcessor(context, merchant, listener, this);
    }

    Runnable newAliasTask(final Payment payment,
                                 final AliasPaymentMethodCreditCard card,
                                 final Map<String, String> headers) {
        return new AliasPaymentTask(this,
                card, payment, headers);
    }

    Runnable newCardTask(final Payment payment,
                                final PaymentMethodCreditCard card,
                                final Map<String, String> headers) {
        return new CreditCardTask(this,
                card, headers, payment);
    }
    @Override
    public void onSuccess(PaymentResponse2 payment) {
        submitAlias();
    }

    /**
     * Hands the stored alias and card to the UI, then clears both, so a repeated call would report
     * nulls.
     */
    private void submitAlias() {
        ui.onCardAliasCreated(alias, aliasCard);
        clearState();
    }

    /**
     * Adopts the alias supplied with the error, so the UI receives that value rather than the
     * stored one.
     */
    @Override
    public void onError(Exception e, String alias) {
        this.alias = alias;
        handleError(e);
    }

    /**
     * Hides progress, reports the failure with the current alias, then clears state.
     */
    private void handleError(Exception e) {
        listener.hide();
        ui.onFailure(e, alias);
        clearState();
    }

    @Override
    public void close() {
        processor.close();
    }

    private void clearState() {
        alias = null;
        aliasCard = null;
    }

    /**
     * Shows progress around createCardAlias and stores the returned alias. If that call throws,
     * hide is skipped here and the exception reaches the caller; CreditCardTask then routes it to
     * handleError, which hides progress. If createAliasMethod returns another type, the cast
     * throws ClassCastException, which takes the same route.
     */
    private AliasPaymentMethodCreditCard authorizeCard(
            PaymentMethodCreditCard card,
            Map<String, String> headers)
            throws BusinessException, SSLException {
        listener.show();
        CardAliasResult result = api.createCardAlias(card, headers);
        alias = result.getAlias();
        listener.hide();

        return (AliasPaymentMethodCreditCard) card.createAliasMethod(result);
    }

    /**
     * Reports cancel with whatever alias is stored, then clears state.
     */
    @Override
    public void onCancel() {
        ui.onCanceled(alias);
        clearState();
    }

    static void completeAlias(CreditCardPaymentHandler handler) {
        handler.submitAlias();
    }

    static WebPaymentProcessor getProcessor(CreditCardPaymentHandler handler) {
        return handler.processor;
    }

    static String getAlias(CreditCardPaymentHandler handler) {
        return handler.alias;
    }

    static AliasPaymentMethodCreditCard setAliasCard(CreditCardPaymentHandler handler,
                                                     AliasPaymentMethodCreditCard aliasCard) {
        handler.aliasCard = aliasCard;
        return aliasCard;
    }

    static String setAlias(CreditCardPaymentHandler handler, String alias) {
        handler.alias = alias;
        return alias;
    }

    static PaymentClient getApi(CreditCardPaymentHandler handler) {
        return handler.api;
    }

    static ProgressController getListener(CreditCardPaymentHandler handler) {
        return handler.listener;
    }

    static void reportError(CreditCardPaymentHandler handler, Exception e) {
        handler.handleError(e);
    }

    static Runnable setPendingTask(CreditCardPaymentHandler handler, Runnable pendingTask) {
        handler.pendingTask = pendingTask;
        return pendingTask;
    }

    static AliasPaymentMethodCreditCard authorizeCardFor(CreditCardPaymentHandler handler,
                                                         PaymentMethodCreditCard card,
                                                         Map headers)
            throws BusinessException, SSLException {
        return handler.authorizeCard(card, headers);
    }

    static Runnable getPendingTask(CreditCardPaymentHandler handler) {
        return handler.pendingTask;
    }

}
