/*
 * Copies the value of the "externalReference" query key unchanged into an IncomingDL. append first
 * calls get, which caches the value in the inherited field, and then writes that field to the link
 * object.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.QueryStrategy;

public class ExternalReferenceQueryStrategy extends QueryStrategy<String> {

    private static final  String EXTERNAL_REFERENCE_KEY = "externalReference";

    @Override
    public boolean isApplicable(final String key) {
        // The key must match exactly, case included; a null key throws NullPointerException.
        return key.equals(EXTERNAL_REFERENCE_KEY);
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
            incomingDL.setExternalReference(this.field);
        }

        return incomingDL;
    }
}
