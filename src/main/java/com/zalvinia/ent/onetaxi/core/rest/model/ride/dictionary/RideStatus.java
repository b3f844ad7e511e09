/*
 * Ride statuses with numeric codes 1 to 10. Gson reads and writes each constant as its code in
 * string form through @SerializedName. getValue and valueOf(int) convert between a constant and
 * its code.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary;

import com.google.gson.annotations.SerializedName;

public enum RideStatus {
    @SerializedName("1") CREATED(1),
    @SerializedName("2") ABORTED(2),
    @SerializedName("3") ACCEPTED(3),
    @SerializedName("4") STARTED(4),
    @SerializedName("5") COMPLETED(5),
    @SerializedName("6") PAID(6),
    @SerializedName("7") DRIVER_IN_PLACE(7),
    @SerializedName("8") DRIVER_IN_PLACE_REMINDER_1(8),
    @SerializedName("9") DRIVER_IN_PLACE_REMINDER_2(9),
    @SerializedName("10") PASSENGER_IS_COMING(10);

    int value;
    public int getValue() {
        return value;
    }

    RideStatus(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in order, so valueOf(5) returns COMPLETED; any code outside 1 to 10
     * throws UnsupportedOperationException rather than returning null.
     */
    public static RideStatus valueOf(int value) {
        for (RideStatus status : RideStatus.values())
            if (status.value == value)
                return status;

        throw new UnsupportedOperationException("No RideStatus with value: " + value);
    }
}
