package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.AbilioQueryStrategy;

public class AbilioEndCoordQueryStrategy extends AbilioQueryStrategy<Coordinate> {

    private static final String COORD_SEPARATOR = ";";
    private static final String END_COORD_KEY = "endCoord";
    /**
     * The value is read as "longitude;latitude", for example "8.54;47.37" gives longitude 8.54 and
     * latitude 47.37.
     */
    private static final int LONGITUDE_KEY = 0;
    private static final int LATITUDE_KEY = 1;

    @Override
    public boolean isApplicable(final String key) {
        return key.equals(END_COORD_KEY);
    }

    @Override
    public Coordinate get(final String value) {
        // A value without ";" yields one element, and reading index 1 then throws
        // ArrayIndexOutOfBoundsException, which the catch below also handles.
        final String[] values = value.split(COORD_SEPARATOR);
        try {
            final double latitude = Double.parseDouble(values[LATITUDE_KEY]);
            final double longitude = Double.parseDouble(values[LONGITUDE_KEY]);
            this.field = new Coordinate(longitude, latitude);
        } catch (final NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
            // Unparsable numbers or a missing part fall back to 0,0, so callers cannot tell this apart from a
            // real point at 0,0.
            this.field = new Coordinate(0, 0);
        }

        return this.field;
    }

    @Override
    public AbilioDL append(final AbilioDL abilioDL, final String value) {
        get(value);

        if (abilioDL != null) {
            // The coordinate is parsed even when abilioDL is null, so field is still updated.
            abilioDL.setEndCoord(this.field);
        }

        return abilioDL;
    }
}
