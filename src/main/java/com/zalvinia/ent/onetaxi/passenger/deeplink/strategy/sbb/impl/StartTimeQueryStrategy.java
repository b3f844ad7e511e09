/*
 * Turns a "startTime" query value into a Joda DateTime in the UTC zone and sets it as an
 * IncomingDL's start time. append calls get, which caches the parsed time in the inherited field
 * before the setter reads it.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.QueryStrategy;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class StartTimeQueryStrategy extends QueryStrategy<DateTime> {

    private static final  String START_TIME_KEY = "startTime";

    @Override
    public boolean isApplicable(final String key) {
        return key.equals(START_TIME_KEY);
    }

    @Override
    public DateTime get(final String value) {
        try {
            // Joda parses the string as an ISO-8601 date-time, and any offset in it is converted
            // to UTC.
            this.field = new DateTime(value, DateTimeZone.UTC);
        } catch (final IllegalArgumentException iae) {
            // Unparsable text falls back to the current instant, so a bad value becomes "now" with
            // no error.
            this.field = new DateTime(DateTimeZone.UTC);
        }

        return this.field;
    }

    @Override
    public IncomingDL append(final IncomingDL incomingDL, final String value) {
        get(value);

        if (incomingDL != null) {
            incomingDL.setStartTime(this.field);
        }

        return incomingDL;
    }
}
