/*
 * Copies the value of the "endAddress" query key unchanged into an IncomingDL. append first calls
 * get, which caches the value in the inherited field, and then writes that field to the link
 * object.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.QueryStrategy;

public class EndAddressQueryStrategy extends QueryStrategy<String> {

    private static final  String END_ADDRESS_KEY = "endAddress";

    @Override
    public boolean isApplicable(final String key) {
        // The key must match exactly, case included; a null key throws NullPointerException.
        return key.equals(END_ADDRESS_KEY);
    }

    @Override
    public String get(final String value) {
        this.field = value;
        return this.field;
    }

    @Override
    public IncomingDL append(final IncomingDL incomingDL, final String value) {
        get(value);

        // A null link object is returned as null, but the value is still cached.
        if (incomingDL != null) {
            incomingDL.setEndAddress(this.field);
        }

        return incomingDL;
    }
}
