/*
 * Receives the end of a card registration: the alias card, a failure or a cancel, each with its
 * transaction id.
 */
package ch.datatrans.payment;

interface CardAliasListener {
    void onCardAliasCreated(String transactionId, AliasPaymentMethodCreditCard card);

    void onFailure(Exception e, String transactionId);

    void onCanceled(String transactionId);
}
