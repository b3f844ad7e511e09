/*
 * Holds a flat set of public string constants, grouped by blank lines, that give other classes
 * shared names to refer to by value; the class has no behaviour and no state beyond them. Each
 * value is the prefix com.zalvinia.ent.onetaxi.passenger, a dot, and then the constant's own name,
 * so every value in the class is distinct. For example, RIDE_CHANGED holds that prefix followed by
 * .RIDE_CHANGED.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.common;

/**
 * Each field is static final and set from a string literal, so it is a compile-time constant that
 * Java copies into every class that uses it. Changing a value here takes effect in those callers
 * only once they are recompiled too.
 */
public class PassengerCustomActions {
    /**
     * Keep the prefix-plus-name pattern when adding a constant. Two constants with the same value
     * could not be told apart by anything that compares the strings.
     */
    public static final String ABILIO_LOG_IN_REFRESH_VIEW = "com.zalvinia.ent.onetaxi.passenger.ABILIO_LOG_IN_REFRESH_VIEW";
    public static final String PASSENGER_POSITION_CHANGE = "com.zalvinia.ent.onetaxi.passenger.PASSENGER_POSITION_CHANGE";
    public static final String PASSENGER_REFRESH_ORIGIN_ADDRESS = "com.zalvinia.ent.onetaxi.passenger.PASSENGER_REFRESH_ORIGIN_ADDRESS";

    public static final String RIDE_CHANGED = "com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED";
    public static final String DASHBOARD_ON_GOOGLE_API_CONNECTED = "com.zalvinia.ent.onetaxi.passenger.DASHBOARD_ON_GOOGLE_API_CONNECTED";
    public static final String MAIN_FRAGMENT_HANDLE_INCOMING_DL = "com.zalvinia.ent.onetaxi.passenger.MAIN_FRAGMENT_HANDLE_INCOMING_DL";

    public static final String MAIN_FRAGMENT_RETRY_CURRENT_RIDE = "com.zalvinia.ent.onetaxi.passenger.MAIN_FRAGMENT_RETRY_CURRENT_RIDE";
    public static final String VOUCHERS_ADD_NEW_SCROLL_TO_VOUCHERS = "com.zalvinia.ent.onetaxi.passenger.VOUCHERS_ADD_NEW_SCROLL_TO_VOUCHERS";
    public static final String PASSENGER_POSITION_VALUE = "com.zalvinia.ent.onetaxi.passenger.PASSENGER_POSITION_VALUE";
    public static final String UPDATE_START_LOCATION_AS_LAST_LOCATION = "com.zalvinia.ent.onetaxi.passenger.UPDATE_START_LOCATION_AS_LAST_LOCATION";
    public static final String UPDATE_START_LOCATION_AS_SELECTED_LOCATION = "com.zalvinia.ent.onetaxi.passenger.UPDATE_START_LOCATION_AS_SELECTED_LOCATION";

    /**
     * The OPTIONS_FRAGMENT_ group shares a name prefix, but the values are whole strings, and the
     * shared prefix gives no grouping to code that compares them.
     */
    public static final String OPTIONS_FRAGMENT_SHOW_VOUCHERS = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SHOW_VOUCHERS";
    public static final String OPTIONS_FRAGMENT_HIDE_VOUCHERS = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_HIDE_VOUCHERS";
    public static final String OPTIONS_FRAGMENT_SCROLL_TO_VOUCHERS = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SCROLL_TO_VOUCHERS";
    public static final String OPTIONS_FRAGMENT_RESET_VOUCHERS = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_VOUCHERS";
    public static final String OPTIONS_FRAGMENT_FILTER_VOUCHERS = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_FILTER_VOUCHERS";
    public static final String OPTIONS_FRAGMENT_SET_PREORDER_TIME = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SET_PREORDER_TIME";
    public static final String OPTIONS_FRAGMENT_RESET_TO_INSTANT_RIDE = "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_TO_INSTANT_RIDE";

    /**
     * The PUSH_PAYLOAD_TYPE_ constants are full prefixed strings like the rest. A type string that
     * arrives from elsewhere equals one of them only if it carries the same package prefix, not
     * just the bare suffix such as RIDE_ACCEPTED.
     */
    public static final String PUSH_PAYLOAD_TYPE_RIDE_ACCEPTED = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ACCEPTED";
    public static final String PUSH_PAYLOAD_TYPE_RIDE_ABORTED = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED";
    public static final String PUSH_PAYLOAD_TYPE_RIDE_LOST = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_LOST";
    public static final String PUSH_PAYLOAD_TYPE_RIDE_COMPLETED = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_COMPLETED";
    public static final String PUSH_PAYLOAD_TYPE_RIDE_STARTED = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_STARTED";
    public static final String PUSH_PAYLOAD_TYPE_RIDE_REQUEST = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_REQUEST";
    public static final String PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_INFO = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_INFO";
    public static final String PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_REMINDER = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_REMINDER";
    public static final String PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_NEW_PLACE = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_NEW_PLACE";
    public static final String PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_IN_PLACE = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_IN_PLACE";
    public static final String PUSH_PAYLOAD_TYPE_USER_MESSAGE_PASSENGER_COMING = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_PASSENGER_COMING";
    public static final String PUSH_PAYLOAD_TYPE_USER_MESSAGE_PASSENGER_ABORT = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_PASSENGER_ABORT";

}
