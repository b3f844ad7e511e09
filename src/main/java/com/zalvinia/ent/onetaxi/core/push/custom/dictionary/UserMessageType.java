/*
 * Gives the custom user message types numeric ids 130 to 134. Each @SerializedName is the id as a
 * string, so Gson reads and writes "130" rather than the constant name. The two must stay equal.
 */
package com.zalvinia.ent.onetaxi.core.push.custom.dictionary;

import com.google.gson.annotations.SerializedName;

public enum UserMessageType {

    @SerializedName("130")
    DRIVER_INFO(130),

    @SerializedName("131")
    DRIVER_NEW_PLACE(131),

    @SerializedName("132")
    DRIVER_IN_PLACE(132),

    @SerializedName("133")
    DRIVER_REMINDER(133),

    @SerializedName("134")
    PASSENGER_COMING(134);

    int id;

    UserMessageType(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * This overload scans values() for a matching id. For example, 132 returns DRIVER_IN_PLACE,
     * and 999 throws UnsupportedOperationException.
     */
    public static UserMessageType valueOf(int type) {
        for (UserMessageType t : UserMessageType.values()) {
            if (t.id == type) {
                return t;
            }
        }
        throw new UnsupportedOperationException("No UserMessageType with id: " + type);
    }
}
