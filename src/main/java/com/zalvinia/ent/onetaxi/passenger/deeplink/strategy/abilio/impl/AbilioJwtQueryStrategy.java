/*
 * Copies the value of the "jwt" query key unchanged into an AbilioDL. append first calls get,
 * which caches the value in the inherited field, and then writes that field to the link object.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.AbilioQueryStrategy;

public class AbilioJwtQueryStrategy extends AbilioQueryStrategy<String> {

    private static final  String JWT_TOKEN_KEY = "jwt";

    @Override
    public boolean isApplicable(final String key) {
        // The key must match exactly, case included; a null key throws NullPointerException.
        return key.equals(JWT_TOKEN_KEY);
    }

    @Override
    public String get(final String value) {
        this.field = value;
        return this.field;
    }

    @Override
    public AbilioDL append(final AbilioDL abilioDL, final String value) {
        get(value);

        // A null link object is returned as null, but the value is still cached.
        if (abilioDL != null) {
            abilioDL.setJwt(this.field);
        }

        return abilioDL;
    }
}
