/*
 * Card summary exchanged with the REST layer, with fields marked @Expose for Gson, and passed
 * between Android components through its Parcel wrapper.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.google.gson.annotations.Expose;

import org.parceler.Parcel;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Parcel
@NoArgsConstructor
public class CreditCard {

    @Expose
    private String customerId;
    @Expose
    private String alias;
    @Expose
    private String lastDigits;
    @Expose
    private String type;
    @Expose
    private String expiresMonth;
    @Expose
    private String expiresYear;
    @Expose
    private String id;

    /**
     * customerId is not a parameter; it is taken from Preferences.getCurrentUserId() at
     * construction.
     */
    public CreditCard(String alias, String lastDigits, String type, String expiresMonth, String expiresYear, String id) {
        this.customerId = Preferences.getCurrentUserId();
        this.alias = alias;
        this.lastDigits = lastDigits;
        this.type = type;
        this.expiresMonth = expiresMonth;
        this.expiresYear = expiresYear;
        this.id = id;
    }

    /**
     * Placeholder card: tempId goes into lastDigits, customerId comes from the current user, and
     * every other field is an empty string rather than null.
     */
    public CreditCard(String tempId) {
        this.customerId = Preferences.getCurrentUserId();
        this.alias = "";
        this.lastDigits = tempId;
        this.type = "";
        this.expiresMonth = "";
        this.expiresYear = "";
        this.id = "";
    }
}
