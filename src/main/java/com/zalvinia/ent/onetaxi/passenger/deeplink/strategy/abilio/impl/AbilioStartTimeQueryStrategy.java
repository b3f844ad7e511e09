/*
 * Turns a "startTime" query value into a Joda DateTime in the UTC zone and sets it as an
 * AbilioDL's start time. append calls get, which caches the parsed time in the inherited field
 * before the setter reads it.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.AbilioQueryStrategy;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AbilioStartTimeQueryStrategy extends AbilioQueryStrategy<DateTime> {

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
    public AbilioDL append(final AbilioDL abilioDL, final String value) {
        get(value);

        if (abilioDL != null) {
            abilioDL.setStartTime(this.field);
        }

        return abilioDL;
    }
}
