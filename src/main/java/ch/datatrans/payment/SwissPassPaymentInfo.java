/*
 * putParameters adds nothing, so the passed map stays exactly as it was.
 */
package ch.datatrans.payment;

import java.util.Map;

/** Extra data for SwissPass payments; none is set by this app. */
class SwissPassPaymentInfo {
    void putParameters(Map<String, String> map) {
    }
}
