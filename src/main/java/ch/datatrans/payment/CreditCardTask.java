/*
 * Runs the card step for a CreditCardPaymentHandler. On the first run it authorizes the card,
 * stores an alias task built from the result as the handler's pending task, and runs that task. If
 * a pending task already exists, it skips authorization and runs the stored task again. Any
 * exception from either step goes to the handler's error path.
 */
package ch.datatrans.payment;

import java.util.Map;

class CreditCardTask implements Runnable  {

    final CreditCardPaymentHandler owner;
    final PaymentMethodCreditCard card;
    final Map params;
    final Payment payment;

    CreditCardTask(CreditCardPaymentHandler owner, PaymentMethodCreditCard card, Map params, Payment payment) {
        this.owner = owner;
        this.card = card;
        this.params = params;
        this.payment = payment;
    }

    @Override
    public void run() {
        try {
            if (CreditCardPaymentHandler.getPendingTask(owner) == null) {
                AliasPaymentMethodCreditCard aliasPm = CreditCardPaymentHandler.authorizeCardFor(owner, card, params);
                CreditCardPaymentHandler.setPendingTask(owner,
                        owner.newAliasTask(payment, aliasPm, params));
            }
            CreditCardPaymentHandler.getPendingTask(owner).run();
        } catch (Exception e) {
            CreditCardPaymentHandler.reportError(owner, e);
        }
    }
}
