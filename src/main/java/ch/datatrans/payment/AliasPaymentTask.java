/*
 * Runs an alias payment on the current thread, linking the credit-card handler, its API and its
 * processor.
 */
package ch.datatrans.payment;

import java.util.Map;

/** Confirms a registered card in the payment web view (3-D Secure); the handler reports the end. */
class AliasPaymentTask implements Runnable {
    final CreditCardPaymentHandler owner;
    final AliasPaymentMethodCreditCard card;
    final Payment payment;
    final Map<String, String> properties;

    AliasPaymentTask(CreditCardPaymentHandler owner, AliasPaymentMethodCreditCard card, Payment payment,
                     Map<String, String> properties) {
        this.owner = owner;
        this.card = card;
        this.payment = payment;
        this.properties = properties;
    }

    @Override
    public void run() {
        // Order matters: the handler's alias card is set before the request is built. The request
        // is built from the payment, the card, its alias and the properties, and the processor's
        // payment task is then run synchronously, not queued.
        try {
            CreditCardPaymentHandler.setAliasCard(owner, card);
            HttpRequestBody request = CreditCardPaymentHandler.getApi(owner).createAliasRequest(payment, card,
                    card.getAlias(), properties);
            CreditCardPaymentHandler.getProcessor(owner).newPaymentTask(card, request).run();
        } catch (Exception e) {
            CreditCardPaymentHandler.reportError(owner, e);
        }
    }
}
