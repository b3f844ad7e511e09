/*
 * putParameters leaves the given map unchanged and adds no request parameters.
 */
package ch.datatrans.payment;

import java.util.Map;

/** Extra data for SwissBilling invoices; none is set by this app. */
class SwissBillingPaymentInfo {
    void putParameters(Map<String, String> map) {
    }
}
