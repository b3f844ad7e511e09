/*
 * Flags a payment method type may carry, queried through PaymentMethodType.hasFlag.
 */
package ch.datatrans.payment;

enum PaymentMethodFlags {
    /** The method is paid in the browser, outside the app. */
    EXTERNAL_WEB_PROCESS
}
