/*
 * Lists vehicle categories with integer codes 0 to 5 that match their Gson names, and gives each
 * category a display label built from its constant name.
 */
package com.zalvinia.ent.onetaxi.core.common.enums.fleet;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public enum FleetType {
    @SerializedName("0")
    STANDARD(0),
    @SerializedName("1")
    ECO(1),
    @SerializedName("2")
    KOMBI(2),
    @SerializedName("3")
    VAN(3),
    @SerializedName("4")
    BUSINESS(4),
    @SerializedName("5")
    HANDICAPPED(5);

    int value;

    public int getValue() {
        return value;
    }

    FleetType(int value) {
        this.value = value;
    }

    /**
     * Returns a fixed-size list in code order, from STANDARD to HANDICAPPED.
     */
    public static List<FleetType> getTypes() {
        return Arrays.asList(STANDARD, ECO, KOMBI, VAN, BUSINESS, HANDICAPPED);
    }

    /**
     * Searches by code, so 3 gives VAN. An unknown code throws UnsupportedOperationException.
     */
    public static FleetType valueOf(int value) {
        for (FleetType fleetType : values()) {
            if (fleetType.value == value) {
                return fleetType;
            }
        }
        throw new UnsupportedOperationException("No FleetType with value: " + value);
    }

    /**
     * Keeps the first letter of the constant name in upper case and lowercases the rest, e.g.
     * HANDICAPPED becomes "Handicapped".
     */
    public String getLabel() {
        String label = toString();
        label = label.substring(0, 1).toUpperCase() + label.substring(1).toLowerCase();
        return label;
    }
}
