/*
 * Result of a Samsung Pay check: available, or unavailable with Samsung Pay's error code.
 */
package ch.datatrans.payment;

interface SamsungPayAvailabilityListener {
    void onSamsungPayAvailable();

    void onSamsungPayUnavailable(int errorCode);
}
