/*
 * Collects Byjuno fields as strings in a LinkedHashMap, keeping first-insertion order. Setting a
 * field again replaces its value but keeps its original position. putParameters then copies every
 * field into the outgoing parameter map.
 */
package ch.datatrans.payment;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra data for Byjuno invoices, sent with the payment under the property's name. */
class ByjunoPaymentInfo {
    private final Map<String, String> values = new LinkedHashMap<>();

    void setSubtype(String value) {
        // String.valueOf turns a null argument into the text "null"; every String setter below
        // behaves the same way.
        values.put("subtype", String.valueOf(value));
    }

    void setCustomerEmailConfirmed(boolean value) {
        // Booleans become "true" or "false".
        values.put("customerEmailConfirmed", String.valueOf(value));
    }

    void setCustomerInfo1(String value) {
        values.put("customerInfo1", String.valueOf(value));
    }

    void setCustomerInfo2(String value) {
        values.put("customerInfo2", String.valueOf(value));
    }

    void setDeliveryMethod(String value) {
        values.put("deliveryMethod", String.valueOf(value));
    }

    void setDeviceFingerprintId(String value) {
        values.put("deviceFingerprintId", String.valueOf(value));
    }

    void setPaperInvoice(boolean value) {
        values.put("paperInvoice", String.valueOf(value));
    }

    void setRepaymentType(int value) {
        // Ints are written in decimal, for example 3 becomes "3".
        values.put("repaymentType", String.valueOf(value));
    }

    void setRiskOwner(String value) {
        values.put("riskOwner", String.valueOf(value));
    }

    void setSiteId(String value) {
        values.put("siteId", String.valueOf(value));
    }

    void setVerifiedDocument1Type(String value) {
        values.put("verifiedDocument1Type", String.valueOf(value));
    }

    void setVerifiedDocument1Number(String value) {
        values.put("verifiedDocument1Number", String.valueOf(value));
    }

    void setVerifiedDocument1Issuer(String value) {
        values.put("verifiedDocument1Issuer", String.valueOf(value));
    }

    void setFirstRateAmount(int value) {
        values.put("firstRateAmount", String.valueOf(value));
    }

    /** Custom fields, sent as customData1, customData2, ... */
    void setCustomData(String[] customData) {
        // Numbering follows the array index and skips null entries: {"a", null, "c"} gives
        // customData1=a and customData3=c. A null array adds nothing, and a later, shorter array
        // leaves earlier higher-numbered entries in place.
        for (int i = 0; customData != null && i < customData.length; i++) {
            if (customData[i] != null) {
                values.put("customData" + (i + 1), customData[i]);
            }
        }
    }

    void putParameters(Map<String, String> map) {
        // Overwrites any entry of the target map that has the same key.
        map.putAll(values);
    }
}
