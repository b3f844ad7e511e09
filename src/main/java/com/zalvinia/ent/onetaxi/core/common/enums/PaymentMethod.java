/*
 * Lists payment choices with integer codes 0 to 2, which Gson reads as the strings "0" to "2".
 */
package com.zalvinia.ent.onetaxi.core.common.enums;

import com.google.gson.annotations.SerializedName;

public enum PaymentMethod {

    @SerializedName("0")
    None(0),

    @SerializedName("1")
    CreditCard(1),

    @SerializedName("2")
    Cash(2);

    int value;

    public int getValue() {
        return value;
    }

    PaymentMethod(int value) {
        this.value = value;
    }

    /**
     * Searches the constants linearly for a matching code, so 2 gives Cash. Any other code throws
     * UnsupportedOperationException.
     */
    public static PaymentMethod valueOf(int value) {
        for (PaymentMethod paymentMethod : values()) {
            if (paymentMethod.value == value) {
                return paymentMethod;
            }
        }
        throw new UnsupportedOperationException("No PayloadType with id: " + value);
    }
}
