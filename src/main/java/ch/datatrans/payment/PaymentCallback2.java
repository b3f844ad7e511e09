/*
 * Two-way outcome with no data: success or failure.
 */
package ch.datatrans.payment;

interface PaymentCallback2 {
    void onSuccess();

    void onFailure();
}
