/*
 * Maps a card brand name, as received in a payment method string, to a card type whose short type
 * string is read through getType. The lookup ignores case and falls back to VISA.
 */
package com.zalvinia.ent.onetaxi.core.common.enums;

public enum CreditCardType {

    VISA("Visa", "Visa"),
    MASTERCARD("MasterCard", "MasterCard"),
    AMEX("American Express", "Amex"),
    POSTFINANCE("PostFinance", "PostFinance"),
    MYONE("MyOne", "MyOne");

    String dataTransType;
    String type;

    public String getType() {
        return type;
    }

    CreditCardType(String dataTransType, String type) {
        this.dataTransType = dataTransType;
        this.type = type;
    }

    /**
     * Compares lowercased names against dataTransType, so "american express" returns AMEX. A name
     * that matches nothing returns VISA, and a null argument throws NullPointerException.
     */
    public static CreditCardType valueOfPaymentMethod(String paymentMethodName) {
        for (CreditCardType creditCardType : values()) {
            if (paymentMethodName.toLowerCase().equals(creditCardType.dataTransType.toLowerCase())) {
                return creditCardType;
            }
        }

        // when none were found
        return VISA;
    }
}
