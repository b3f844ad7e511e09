/*
 * Adds callbacks for the chosen method type and for urls the flow hands over.
 */
package ch.datatrans.payment;

interface PaymentFlowCallback extends ExternalProcessCallback {
    void onMethodType(PaymentMethodType type);

    void onUrl(String url);
}
