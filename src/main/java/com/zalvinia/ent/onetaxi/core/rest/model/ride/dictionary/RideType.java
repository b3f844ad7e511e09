/*
 * Ride types INSTANT and PREORDER with codes 1 and 2, which Gson writes as "1" and "2".
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary;

import com.google.gson.annotations.SerializedName;

public enum RideType {
    @SerializedName("1") INSTANT(1),
    @SerializedName("2") PREORDER(2);

    int value;

    RideType(int value) {
        this.value = value;
    }

    /**
     * Parses the id as a decimal number, so "2" gives PREORDER; a null or non-numeric id makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static RideType getById(String rideTypeId) {
        return valueOf(Integer.valueOf(rideTypeId).intValue());
    }

    public static RideType valueOf(int value) {
        for (RideType rideType : RideType.values())
            if (rideType.value == value)
                return rideType;

        throw new UnsupportedOperationException("No RideStatus with value: " + value);
    }
}
