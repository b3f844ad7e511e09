/*
 * The callback DisplayDialog calls from its cancel listener.
 */
package ch.datatrans.payment;

/** Told when the user closes the payment dialog. */
interface DialogCallback {
    void onFinished();
}
