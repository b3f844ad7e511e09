/*
 * Runs one alias request off the caller's thread: it sends the handler's token, pending URL and
 * merchant properties through the handler's listener and hands the returned alias, wrapped as a
 * PaymentMethodType.TWINT AliasPaymentMethod, to the handler's callback.
 */
package ch.datatrans.payment;

class TwintAliasTask implements Runnable {
    final TwintPaymentHandler service;

    @Override
    public void run() {
        try {
            RequestResult result = TwintPaymentHandler.getListener(this.service)
                    .sendRequest(TwintPaymentHandler.getTwintToken(this.service),
                        TwintPaymentHandler.getPendingUrl(this.service),
                        TwintPaymentHandler.getOptions(this.service).getMerchantProperties());

            AliasPaymentMethod aliasPaymentMethod = new AliasPaymentMethod(PaymentMethodType.TWINT,
                    result.getAlias());

            TwintPaymentHandler.getCallback(this.service)
                    .onAliasCreated(TwintPaymentHandler.getPendingUrl(this.service), aliasPaymentMethod);
        } catch (Exception e) {
            TwintPaymentHandler.getCallback(this.service)
                    .onTaskError(e, TwintPaymentHandler.getPendingUrl(this.service));
        }
    }

    TwintAliasTask(final TwintPaymentHandler service) {
        this.service = service;
    }
}
