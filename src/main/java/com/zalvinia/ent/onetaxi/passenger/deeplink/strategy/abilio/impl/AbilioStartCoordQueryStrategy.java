/*
 * Parses a "startCoord" query value of the form longitude;latitude into a Coordinate and sets it
 * as an AbilioDL's start point. append calls get, which stores the result in the inherited field
 * before the setter reads it. Bad input yields 0,0 instead of an error.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.AbilioQueryStrategy;

public class AbilioStartCoordQueryStrategy extends AbilioQueryStrategy<Coordinate> {

    private static final String COORD_SEPARATOR = ";";
    private static final String START_COORD_KEY = "startCoord";
    /**
     * Part 0 is longitude and part 1 is latitude, so "8.5;47.3" gives longitude 8.5 and latitude
     * 47.3; with "1;2;3", the extra part is ignored.
     */
    private static final int LONGITUDE_KEY = 0;
    private static final int LATITUDE_KEY = 1;

    @Override
    public boolean isApplicable(final String key) {
        return key.equals(START_COORD_KEY);
    }

    @Override
    public Coordinate get(final String value) {
        // A value lacking ";" throws ArrayIndexOutOfBoundsException, which the catch below also handles.
        final String[] values = value.split(COORD_SEPARATOR);
        try {
            final double latitude = Double.parseDouble(values[LATITUDE_KEY]);
            final double longitude = Double.parseDouble(values[LONGITUDE_KEY]);
            // The constructor takes longitude first, the reverse of the order in which the parts
            // are read.
            this.field = new Coordinate(longitude, latitude);
        } catch (final NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
            // An unparsable number falls back to 0,0, which looks the same as a real point at 0,0.
            this.field = new Coordinate(0, 0);
        }

        return this.field;
    }

    @Override
    public AbilioDL append(final AbilioDL abilioDL, final String value) {
        get(value);

        // A null link is returned as is, and the parsed coordinate stays only in the field.
        if (abilioDL != null) {
            abilioDL.setStartCoord(this.field);
        }

        return abilioDL;
    }
}
