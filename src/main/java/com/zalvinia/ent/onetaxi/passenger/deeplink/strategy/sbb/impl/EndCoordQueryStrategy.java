/*
 * Parses an "endCoord" query value of the form longitude;latitude into a Coordinate and sets it as
 * an IncomingDL's end point. append calls get, which stores the result in the inherited field
 * before the setter reads it. Malformed input gives 0,0 instead of an exception.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.QueryStrategy;

public class EndCoordQueryStrategy extends QueryStrategy<Coordinate> {

    private static final String COORD_SEPARATOR = ";";
    private static final String END_COORD_KEY = "endCoord";
    /**
     * Part 0 is longitude and part 1 is latitude, so "8.5;47.3" gives longitude 8.5 and latitude
     * 47.3; any third part is ignored.
     */
    private static final int LONGITUDE_KEY = 0;
    private static final int LATITUDE_KEY = 1;

    @Override
    public boolean isApplicable(final String key) {
        return key.equals(END_COORD_KEY);
    }

    @Override
    public Coordinate get(final String value) {
        // A value without ";" throws ArrayIndexOutOfBoundsException, which is caught here too.
        final String[] values = value.split(COORD_SEPARATOR);
        // A null value fails in the split above with NullPointerException, which this block does
        // not catch.
        try {
            final double latitude = Double.parseDouble(values[LATITUDE_KEY]);
            final double longitude = Double.parseDouble(values[LONGITUDE_KEY]);
            // The constructor takes longitude first, the reverse of the order in which the parts
            // are read.
            this.field = new Coordinate(longitude, latitude);
        } catch (final NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
            // Number-format errors and a missing part fall back to 0,0.
            this.field = new Coordinate(0, 0);
        }

        return this.field;
    }

    @Override
    public IncomingDL append(final IncomingDL incomingDL, final String value) {
        get(value);

        // A null link is returned unchanged, and the coordinate remains only in the field.
        if (incomingDL != null) {
            incomingDL.setEndCoord(this.field);
        }

        return incomingDL;
    }
}
